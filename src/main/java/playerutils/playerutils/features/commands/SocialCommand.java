/*
 * Registers the client command tree .social with list, friend add/remove/clear and enemy
 * add/remove/clear, each acting on the SocialManager given to the constructor. Adds take any name
 * that PlayerArgumentType finds online. Removes take only names that FriendArgumentType or
 * EnemyArgumentType accept, so an unknown name fails at parse time before any handler runs. Each
 * handler reports its outcome as feedback to the command source and returns 1, including the
 * branches that print nothing.
 */
package playerutils.playerutils.features.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

import playerutils.playerutils.features.commands.arguments.EnemyArgumentType;
import playerutils.playerutils.features.commands.arguments.FriendArgumentType;
import playerutils.playerutils.features.commands.arguments.PlayerArgumentType;
import playerutils.playerutils.features.managers.SocialManager;

public class SocialCommand {
    /**
     * Lists read and changed by every subcommand. The argument types check names against
     * PlayerUtils.SOCIAL_MANAGER instead, so the parse-time checks and these actions see the same
     * lists only when this is that same instance.
     */
    private final SocialManager socialManager;

    public SocialCommand(final SocialManager socialManager) {
        this.socialManager = socialManager;
    }

    public void register(final CommandDispatcher<FabricClientCommandSource> dispatcher, final class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal(".social")
            .then(ClientCommandManager.literal("list")
                .executes(context -> {
                    // String.join yields an empty string for an empty list, which is what selects
                    // the "None" text below; with friends A and B the line reads "Friends: A, B".
                    String friendsList = String.join(", ", socialManager.getFriends());
                    String enemiesList = String.join(", ", socialManager.getEnemies());

                    // Each list goes out as its own feedback line, friends first, then enemies.
                    context.getSource().sendFeedback(class_2561.method_43470(
                        class_124.field_1077 + "Friends: " +
                            (friendsList.isEmpty() ? class_124.field_1068 + "None" : class_124.field_1060 + friendsList)
                    ));

                    context.getSource().sendFeedback(class_2561.method_43470(
                        class_124.field_1079 + "Enemies: " +
                            (enemiesList.isEmpty() ? class_124.field_1068 + "None" : class_124.field_1061 + enemiesList)
                    ));

                    return 1;
                })
            )
            .then(ClientCommandManager.literal("friend")
                .then(ClientCommandManager.literal("add")
                    .then(ClientCommandManager.argument("player", PlayerArgumentType.create())
                        .executes(context -> {
                            String playerName = StringArgumentType.getString(context, "player");
                            // A false return is reported as a duplicate only when the name is not
                            // an enemy; when isEnemy is true this handler prints nothing.
                            if (socialManager.addFriend(playerName)) {
                                // The §a and §c prefixes are Minecraft formatting codes marking
                                // success and failure lines; the list output uses class_124
                                // constants instead.
                                context.getSource().sendFeedback(class_2561.method_43470("§aAdded " + playerName + " to friends!"));
                            } else if (!socialManager.isEnemy(playerName)) {
                                context.getSource().sendFeedback(class_2561.method_43470("§cPlayer " + playerName + " is already a friend!"));
                            }
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("remove")
                    .then(ClientCommandManager.argument("player", FriendArgumentType.create())
                        .executes(context -> {
                            String playerName = StringArgumentType.getString(context, "player");
                            // FriendArgumentType has already rejected names that isFriend did not
                            // know, so the failure message needs removeFriend to return false for
                            // a name that passed that check.
                            if (socialManager.removeFriend(playerName)) {
                                context.getSource().sendFeedback(class_2561.method_43470("§aRemoved " + playerName + " from friends!"));
                            } else {
                                context.getSource().sendFeedback(class_2561.method_43470("§cPlayer " + playerName + " is not in friends list!"));
                            }
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("clear")
                    .executes(context -> {
                        // Clears without any check and reports success whatever the list held,
                        // including when it was already empty.
                        socialManager.clearFriends();
                        context.getSource().sendFeedback(class_2561.method_43470("§aCleared friends list!"));
                        return 1;
                    })
                )
            )
            .then(ClientCommandManager.literal("enemy")
                .then(ClientCommandManager.literal("add")
                    .then(ClientCommandManager.argument("player", PlayerArgumentType.create())
                        .executes(context -> {
                            String playerName = StringArgumentType.getString(context, "player");
                            // As in friend add, a friend is refused by SocialManager's own message,
                            // so only the non-friend case reports "already an enemy".
                            if (socialManager.addEnemy(playerName)) {
                                context.getSource().sendFeedback(class_2561.method_43470("§aAdded " + playerName + " to enemies!"));
                            } else if (!socialManager.isFriend(playerName)) {
                                context.getSource().sendFeedback(class_2561.method_43470("§cPlayer " + playerName + " is already an enemy!"));
                            }
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("remove")
                    .then(ClientCommandManager.argument("player", EnemyArgumentType.create())
                        .executes(context -> {
                            String playerName = StringArgumentType.getString(context, "player");
                            if (socialManager.removeEnemy(playerName)) {
                                context.getSource().sendFeedback(class_2561.method_43470("§aRemoved " + playerName + " from enemies!"));
                            } else if (!socialManager.isFriend(playerName)) {
                                context.getSource().sendFeedback(class_2561.method_43470("§cPlayer " + playerName + " is not in enemies list!"));
                            }
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("clear")
                    .executes(context -> {
                        socialManager.clearEnemies();
                        context.getSource().sendFeedback(class_2561.method_43470("§aCleared enemies list!"));
                        return 1;
                    })
                )
            )
        );
    }
}
