/*
 * A singleton module whose only content is one integer setting, which other code reads through
 * getInstance.
 */
package playerutils.playerutils.features.modules.misc;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.Setting;

public class BetterTab extends Module {
    private static final BetterTab INSTANCE = new BetterTab();
    /**
     * The default of 80 equals the minimum, and values run up to 350.
     */
    public Setting<Integer> tabExtend = register(new Setting<>("Tab extend", 80, 80, 350, "Extend tab"));

    public static BetterTab getInstance() { return INSTANCE; }

    public BetterTab() {
        super("Better tab", "Makes tab list better.", Category.MISC);
    }
}
