/*
 * A render module carrying three hand-rendering settings that other code reads through
 * getInstance.
 */
package playerutils.playerutils.features.modules.render;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.Setting;

public class BetterHands extends Module {
    private static final BetterHands INSTANCE = new BetterHands();

    public static BetterHands getInstance() { return INSTANCE; }

    public Setting<Boolean> noSway = register(new Setting<>("No sway", false, "Static hands position if head shaking."));
    /**
     * Defaults to 1, the top of its 0 to 1 range. Scale likewise defaults to the top of its 0.5 to
     * 1 range, so both start at their maximum.
     */
    public Setting<Float> eatFactor = register(new Setting<>("Eat factor", 1f, 0.0f, 1.0f, "Custom eat."));
    public Setting<Float> scale = register(new Setting<>("Items scale", 1.0f, 0.5f, 1.0f, "Scale. "));

    public BetterHands() {
        super("Better hands", "Modifies hands renderer.", Module.Category.RENDER);
    }
}
