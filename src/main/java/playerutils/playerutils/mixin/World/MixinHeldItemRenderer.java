package playerutils.playerutils.mixin.World;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.render.BetterHands;

@Mixin(class_759.class)
public class MixinHeldItemRenderer {

    @Unique BetterHands betterHands = BetterHands.getInstance();

    /**
     * No sway zeroes the hand's lag behind head movement: the 2nd and 3rd float locals of
     * renderItem, after tickDelta, are the pitch and yaw sway.
     */
    @ModifyVariable(method = "renderItem", at = @At("STORE"), ordinal = 1)
    private float noSwayPitch(float sway) {
        return betterHands.isEnabled() && betterHands.noSway.getValue() ? 0.0f : sway;
    }

    @ModifyVariable(method = "renderItem", at = @At("STORE"), ordinal = 2)
    private float noSwayYaw(float sway) {
        return betterHands.isEnabled() && betterHands.noSway.getValue() ? 0.0f : sway;
    }

    /**
     * Scales the up and down bob of eating and drinking by the eat factor.
     */
    @ModifyArg(method = "applyEatOrDrinkTransformation", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_46416(FFF)V"), index = 1)
    private float eatFactor(float bob) {
        return betterHands.isEnabled() ? bob * betterHands.eatFactor.getValue() : bob;
    }

    @Inject(method = "renderFirstPersonItem", at = @At("HEAD"))
    private void itemsScale(class_746 player, float tickDelta, class_1799 item, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        if (betterHands.isEnabled()) {
            float scale = betterHands.scale.getValue();
            matrices.method_22905(scale, scale, scale);
        }
    }
}
