/*
 * A render module holding an x and a y float setting, both limited to 0.5 to 2.5, which other code
 * reads through getInstance.
 */
package playerutils.playerutils.features.modules.render;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.Setting;

public class ScreenRatio extends Module {
    private static final ScreenRatio INSTANCE = new ScreenRatio();

    public static ScreenRatio getInstance() { return INSTANCE; }

    /**
     * The defaults give x/y = 1.6/0.9, about 1.78.
     */
    public Setting<Float> x = register(new Setting<>("x", 1.6f, 0.5f, 2.5f, "x"));
    public Setting<Float> y = register(new Setting<>("y", 0.9f, 0.5f, 2.5f, "y"));

    public ScreenRatio() { super("Screen ratio", "Custom screen ratio", Category.RENDER); }
}
