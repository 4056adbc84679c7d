/*
 * A movement module reduced to one privately constructed instance with no settings; its behaviour
 * belongs to whatever code checks getInstance.
 */
package playerutils.playerutils.features.modules.movement;

import playerutils.playerutils.features.modules.Module;

public class NoJumpDelay extends Module {
    private static final NoJumpDelay INSTANCE = new NoJumpDelay();

    public static NoJumpDelay getInstance() { return INSTANCE; }

    private NoJumpDelay() {
        super("No jump delay", "Removes jumping delay.", Category.MOVEMENT);
    }
}
