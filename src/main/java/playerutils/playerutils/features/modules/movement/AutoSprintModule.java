/*
 * A singleton movement module with a private constructor and no settings or overrides; any effect
 * comes from other code reading getInstance.
 */
package playerutils.playerutils.features.modules.movement;

import playerutils.playerutils.features.modules.Module;

public class AutoSprintModule extends Module{

    private static final AutoSprintModule INSTANCE = new AutoSprintModule();

    public static AutoSprintModule getInstance() { return INSTANCE; }

    private AutoSprintModule() {
        super("Auto sprint", "Set permanent sprinting.", Category.MOVEMENT);
    }
}
