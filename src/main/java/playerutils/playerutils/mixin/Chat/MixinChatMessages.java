package playerutils.playerutils.mixin.Chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_341;
import net.minecraft.class_5250;
import net.minecraft.class_5348;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import playerutils.playerutils.PlayerUtils;
import playerutils.playerutils.features.modules.render.PlayerColor;
import playerutils.playerutils.utils.Util;

@Mixin(class_341.class)
public class MixinChatMessages {

    @Unique
    private static final PlayerColor playerColor = PlayerColor.getInstance();

    /**
     * Rewrites the text before it is broken into chat lines. The local player's name, friends and
     * enemies are recolored wherever they appear.
     */
    @ModifyVariable(method = "breakRenderedChatMessageLines", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private static class_5348 renderChat(class_5348 value) {
        // Only class_2561 values are rewritten, and only while a world is loaded. Anything else
        // passes through unchanged.
        if (Util.mc.field_1687 != null && value instanceof class_2561 inputText) {
            final String inputString = inputText.getString();
            if (inputString.isEmpty()) {
                return value;  // If the input text is empty, we can just return it directly
            }

            final String self = Util.mc.method_1548().method_1676();
            final List<String> namesToHighlight = new ArrayList<>();
            // Self is listed first. On equal match positions the earliest-listed name wins,
            // because later names must be strictly earlier to replace it.
            namesToHighlight.add(self);  // Add self
            namesToHighlight.addAll(PlayerUtils.SOCIAL_MANAGER.getFriends());  // Add friends
            namesToHighlight.addAll(PlayerUtils.SOCIAL_MANAGER.getEnemies());  // Add enemies

            final class_5250 result = class_2561.method_43470("");  // Create a new empty text to append styled parts to

            // Each part is scanned and re-emitted with its own style, so colors and formatting are
            // kept outside the matched names.
            for (final class_2561 text : inputText.method_36136(class_2583.field_24360)) {
                final String message = text.getString();
                final class_2583 originalStyle = text.method_10866();  // Retain original style from the text component

                int currentIndex = 0;
                while (currentIndex < message.length()) {
                    int closestMatchIndex = -1;
                    String matchedName = null;

                    // Find the next occurrence of any name in the message
                    for (final String name : namesToHighlight) {
                        final int index = message.indexOf(name, currentIndex);
                        if (index != -1 && (closestMatchIndex == -1 || index < closestMatchIndex)) {
                            closestMatchIndex = index;
                            matchedName = name;
                        }
                    }

                    // If no match is found, append the remaining part of the message
                    if (matchedName == null || closestMatchIndex == -1) {
                        result.method_10852(class_2561.method_43470(message.substring(currentIndex)).method_10862(originalStyle));
                        break;
                    }

                    // Append the part before the matched name (with the original style)
                    if (closestMatchIndex > currentIndex) {
                        result.method_10852(class_2561.method_43470(message.substring(currentIndex, closestMatchIndex)).method_10862(originalStyle));
                    }

                    // Determine color based on whether it's self, friend, or enemy
                    final Integer color;
                    // The self color needs selfSync, and friend and enemy colors need inChat. All
                    // of them need the module enabled. A name that is both self and a friend gets
                    // the self color.
                    if (matchedName.equals(self) && playerColor.selfSync.getValue() && playerColor.isEnabled()) {
                        color = playerColor.selfColor.getValue().getColor();  // Use self color
                    } else if (PlayerUtils.SOCIAL_MANAGER.isFriend(matchedName) && playerColor.inChat.getValue() && playerColor.isEnabled()) {
                        color = playerColor.friendColor.getValue().getColor();  // Use friend color
                    } else if (PlayerUtils.SOCIAL_MANAGER.isEnemy(matchedName) && playerColor.inChat.getValue() && playerColor.isEnabled()) {
                        color = playerColor.enemyColor.getValue().getColor();  // Use enemy color
                    } else {
                        // With no rule applying, a matched name keeps its original style.
                        color = null;
                    }

                    // Style the matched name
                    result.method_10852(class_2561.method_43470(matchedName)
                            .method_10862(color == null ? originalStyle : originalStyle.method_36139(color)));

                    // Update currentIndex to continue searching after the matched name
                    currentIndex = closestMatchIndex + matchedName.length();
                }
            }

            return result;
        }

        return value;
    }
}
