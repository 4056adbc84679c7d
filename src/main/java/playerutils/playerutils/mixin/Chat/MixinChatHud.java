package playerutils.playerutils.mixin.Chat;

import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.misc.BetterChat;

@Mixin(class_338.class)
public class MixinChatHud {

    @Unique BetterChat betterChat = BetterChat.getInstance();

    /**
     * The chat keeps up to "Message limit" messages, and shows up to as many lines, instead of the game's 100.
     */
    @ModifyConstant(method = {"addVisibleMessage", "addMessage(Lnet/minecraft/client/gui/hud/ChatHudLine;)V"}, constant = @Constant(intValue = 100))
    private int messageLimit(int limit) {
        // The value replaces each literal 100 in both methods and is read on every call, so a new
        // limit applies at once. While the module is off, the game's 100 passes through.
        return betterChat.isEnabled() ? betterChat.maxChatMessages.getValue() : limit;
    }

    /**
     * With "Save history" the chat is not cleared when the player leaves the world.
     */
    @Inject(method = "clear", at = @At("HEAD"), cancellable = true)
    private void saveHistory(boolean clearHistory, CallbackInfo ci) {
        // Cancelling at HEAD ignores clearHistory, so no part of clear runs in either case.
        if (betterChat.isEnabled() && betterChat.saveHistory.getValue()) ci.cancel();
    }
}
