/*
 * A render module holding five colour settings, one each for helmet, chestplate, elytra, leggings
 * and boots, all starting from new ColorValue(-1). Nothing here applies them; other code reads
 * them through getInstance.
 */
package playerutils.playerutils.features.modules.render;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.ColorValue;
import playerutils.playerutils.features.setting.Setting;

public class ArmorColor extends Module {
    private static final ArmorColor INSTANCE = new ArmorColor();

    public static ArmorColor getInstance() { return INSTANCE; }

    /**
     * Each field gets its own ColorValue object, so changing one slot's colour leaves the other
     * four untouched.
     */
    public Setting<ColorValue> helmetColor = register(new Setting<>("Helmet Color", new ColorValue(-1), true, "Change helmet color"));
    public Setting<ColorValue> chestColor = register(new Setting<>("Chestplate Color", new ColorValue(-1), true, "Change chestplate color"));
    public Setting<ColorValue> elytraColor = register(new Setting<>("Elytra Color", new ColorValue(-1), true, "Change elytra color"));
    public Setting<ColorValue> leggingsColor = register(new Setting<>("Leggings Color", new ColorValue(-1), true, "Change leggings color"));
    public Setting<ColorValue> bootsColor = register(new Setting<>("Boots Color", new ColorValue(-1), true, "Change boots color"));

    public ArmorColor() {
        super("Better armor", "Makes custom color for armor elements.", Module.Category.RENDER);
    }
}
