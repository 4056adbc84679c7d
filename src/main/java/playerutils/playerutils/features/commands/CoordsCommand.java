/*
 * Registers the client command .coords, which builds text from the player's floored position plus
 * a second position scaled by 8. Without an argument the text goes to mc.field_1774.method_1455,
 * followed by a chat note saying it was copied. With a player argument, which PlayerArgumentType
 * has already checked, the text is sent as a msg command to that name.
 */
package playerutils.playerutils.features.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

import playerutils.playerutils.features.commands.arguments.PlayerArgumentType;
import playerutils.playerutils.utils.Util;

public class CoordsCommand implements Util {
    public void register(final CommandDispatcher<FabricClientCommandSource> dispatcher, final class_7157 registryAccess) {
        dispatcher.register(
            ClientCommandManager.literal(".coords")
                .executes(context -> {
                    mc.field_1774.method_1455(coordinatesText());
                    mc.field_1724.method_7353(class_2561.method_43470("Coordinates copied to clipboard"), false);
                    return 1;
                })
                .then(
                    ClientCommandManager.argument("player", PlayerArgumentType.create())
                        .executes(context -> {
                            String targetPlayer = StringArgumentType.getString(context, "player");

                            mc.field_1724.field_3944.method_45730("msg " + targetPlayer + " " + coordinatesText());

                            return 1;
                        }))
        );
    }

    /**
     * True when the player's world key is the same object as either class_1937 constant; true
     * picks dividing by 8 below, false picks multiplying.
     */
    private boolean isOverworldOrEnd() {
        return (mc.field_1724.method_37908().method_27983()
            == class_1937.field_25181
            || mc.field_1724.method_37908().method_27983()
            == class_1937.field_25179);
    }

    private String coordinatesText() {
        // Returns an empty string when the player or world is absent, so the msg branch then sends
        // just "msg <name> " with nothing after the name.
        if (mc.field_1724 == null || mc.field_1687 == null) return "";

        // Flooring before the cast rounds down: -0.5 gives -1, where a cast alone would give 0.
        int x = (int) Math.floor(mc.field_1724.method_19538().field_1352);
        int y = (int) Math.floor(mc.field_1724.method_19538().field_1351);
        int z = (int) Math.floor(mc.field_1724.method_19538().field_1350);
        // Matching position in the linked dimension (1:8 scale)
        int xA = (int) Math.floor(isOverworldOrEnd() ? mc.field_1724.method_19538().field_1352 / 8.0 : mc.field_1724.method_19538().field_1352 * 8.0);
        // y is scaled too; for 100.7 the divide branch gives floor(12.5875) = 12 and the multiply
        // branch gives floor(805.6) = 805.
        int yA = (int) Math.floor(isOverworldOrEnd() ? mc.field_1724.method_19538().field_1351 / 8.0 : mc.field_1724.method_19538().field_1351 * 8.0);
        int zA = (int) Math.floor(isOverworldOrEnd() ? mc.field_1724.method_19538().field_1350 / 8.0 : mc.field_1724.method_19538().field_1350 * 8.0);

        // The world name comes from mc.field_1687, not from the player's world that
        // isOverworldOrEnd checks.
        String currentWorld = String.valueOf(mc.field_1687.method_27983().method_29177());
        String cordText = String.format("Coords: %d %d %d, [%d %d %d]", x, y, z, xA, yA, zA);

        return  currentWorld + " " + cordText;
    }
}
