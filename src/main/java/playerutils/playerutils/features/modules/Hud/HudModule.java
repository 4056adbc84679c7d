/*
 * Base for HUD modules that registers two float settings, x and y, each limited to 0 to 1, and
 * returns them from getX and getY. Subclasses draw themselves and report their own size.
 */
package playerutils.playerutils.features.modules.Hud;

import net.minecraft.class_332;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.Setting;

public abstract class HudModule extends Module implements GenericHudModule {

//var 0-1
    protected final Setting<Float> xPos = register(new Setting<>("x", 0.0f, 0.0f, 1.0f, "X pos for hud elements."));
    protected final Setting<Float> yPos = register(new Setting<>("y", 0.0f, 0.0f, 1.0f, "Y pos for hud elements."));



    protected HudModule(String name, String description, Category category) {
        super(name, description, category);
    }

    @Override
    public Setting<Float> getX() {
        return xPos;
    }
    @Override
    public Setting<Float> getY() {
        return yPos;
    }

    /**
     * Left abstract so every concrete subclass must draw itself; each subclass turns the x and y
     * fractions into pixels there.
     */
    @Override
    public abstract void renderHud(class_332 context, float tickDelta);
}
