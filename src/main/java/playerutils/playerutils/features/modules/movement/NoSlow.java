/*
 * A movement module exposing two boolean settings, both off by default, through its eagerly
 * created instance. This class reads neither of them.
 */
package playerutils.playerutils.features.modules.movement;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.Setting;

public class NoSlow extends Module {
    private static final NoSlow INSTANCE = new NoSlow();

    public static NoSlow getInstance() { return INSTANCE; }

    public Setting<Boolean> portalGuiMove = register(new Setting<>("Portal fix", false, "Allow move in portal."));

    public Setting<Boolean> someGuiMoves = register(new Setting<>("Some gui's move", false, "Allow move in some gui's, to example options screen, mod screen."));

    /**
     * The constructor is public, so any further instance builds its own pair of settings.
     */
    public NoSlow() {
        super("No slow", "Allow move in some gui's, and etc.", Category.MOVEMENT);
    }
}
