/*
 * Connects the mod to Fabric's entry points. The common entry point fills the shared module
 * manager. The client entry point registers lifecycle, tick and command hooks. Module settings are
 * loaded from the config manager once the client has started and saved when it stops, both over
 * the same module list. At the end of each client tick the GUI key binding is polled, and the
 * shared GuiScreen instance is handed to the client while the poll returns true. The social and
 * coordinate commands are registered whenever the client command callback fires.
 */
package playerutils.playerutils;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import playerutils.playerutils.features.Gui.GuiScreen;
import playerutils.playerutils.features.KeyBinds;
import playerutils.playerutils.features.commands.CoordsCommand;
import playerutils.playerutils.features.commands.SocialCommand;
import playerutils.playerutils.features.managers.ConfigManager;
import playerutils.playerutils.features.managers.ModuleManager;
import playerutils.playerutils.features.managers.SocialManager;

public class PlayerUtils implements ModInitializer, ClientModInitializer {
    /**
     * Static singletons shared by the whole mod. GuiScreen reads MODULE_MANAGER from here rather
     * than getting its own.
     */
    public static final ModuleManager MODULE_MANAGER = new ModuleManager();
    public static final ConfigManager CONFIG_MANAGER = new ConfigManager();
    public static final SocialManager SOCIAL_MANAGER = new SocialManager();

    @Override
    public void onInitialize() {
        // Fills the module list that the CLIENT_STARTED load and the CLIENT_STOPPING save later
        // walk over.
        MODULE_MANAGER.initialize();
    }

    @Override
    public void onInitializeClient() {
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {
            CONFIG_MANAGER.saveAllModules(MODULE_MANAGER.getModules());
        });

        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            CONFIG_MANAGER.loadAllModules(MODULE_MANAGER.getModules());
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (KeyBinds.OPEN_GUI.method_1436()) {
                client.method_1507(GuiScreen.INSTANCE);
            }
        });

        // New command objects are built on each firing, but SocialCommand always gets the one
        // shared SOCIAL_MANAGER.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            new SocialCommand(SOCIAL_MANAGER).register(dispatcher, registryAccess);
            new CoordsCommand().register(dispatcher, registryAccess);
        });
    }
}
