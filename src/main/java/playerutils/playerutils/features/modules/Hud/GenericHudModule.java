/*
 * Contract for a HUD element: draw with a context and tick delta, expose x and y settings and the
 * element's size.
 */
package playerutils.playerutils.features.modules.Hud;

import net.minecraft.class_332;

import playerutils.playerutils.features.setting.Setting;

public interface GenericHudModule {
    void renderHud(class_332 context, float tickDelta);
    Setting<Float> getX();
    Setting<Float> getY();
    int elementWidth();
    int elementHeight();
}
