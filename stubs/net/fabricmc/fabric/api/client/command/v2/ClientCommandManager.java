// Stand-in for Fabric API's ClientCommandManager: builders for client commands, and the chat line's
// route: a "/" line goes to the client dispatcher first, and what it doesn't know goes to the server.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7157;

public final class ClientCommandManager {
    private static CommandDispatcher<FabricClientCommandSource> activeDispatcher;
    private static final FabricClientCommandSource SOURCE = message -> class_310.method_1551().field_1705.method_1743().addMessage(message);

    private ClientCommandManager() {}

    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<FabricClientCommandSource, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /** Builds a new dispatcher and lets every mod register on it, as on joining a world. */
    public static void registerCommands() {
        activeDispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(activeDispatcher, new class_7157() {});
    }

    /** Runs a command line (without "/") on the client; false when no client command has its name. */
    public static boolean execute(String command) {
        if (activeDispatcher == null || !activeDispatcher.isKnown(command)) {
            return false;
        }
        try {
            activeDispatcher.execute(command, SOURCE);
        } catch (CommandSyntaxException e) {
            SOURCE.sendFeedback(class_2561.method_43470("\u00a7c" + e.getMessage()));
        }
        return true;
    }

    public static List<String> suggest(String partial) {
        return activeDispatcher == null ? List.of() : activeDispatcher.getCompletionSuggestions(partial, SOURCE).join().getList();
    }
}
