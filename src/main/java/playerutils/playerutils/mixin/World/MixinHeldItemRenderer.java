package playerutils.playerutils.mixin.World;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.render.BetterHands;

@Mixin(class_759.class)
public class MixinHeldItemRenderer {

    @Unique BetterHands betterHands = BetterHands.getInstance();

    /**
     * No sway zeroes the hand's lag behind head movement: renderItem turns the hands by the angle of each of its two
     * rotations, pitch then yaw.
     */
    @ModifyArg(method = "renderItem(FLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider$Immediate;Lnet/minecraft/client/network/ClientPlayerEntity;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/RotationAxis;rotationDegrees(F)Lorg/joml/Quaternionf;"))
    private float noSway(float sway) {
        // With no ordinal, every rotationDegrees call in renderItem is hit. A zero angle removes
        // both rotations.
        return betterHands.isEnabled() && betterHands.noSway.getValue() ? 0.0f : sway;
    }

    /**
     * Scales the up and down bob of eating and drinking by the eat factor: the first translation of the method.
     */
    @ModifyArg(method = "applyEatOrDrinkTransformation", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/math/MatrixStack;translate(FFF)V", ordinal = 0), index = 1)
    private float eatFactor(float bob) {
        // Index 1 is the y offset. A factor of 0 removes the bob, 1 keeps the game's, and 0.5
        // halves it.
        return betterHands.isEnabled() ? bob * betterHands.eatFactor.getValue() : bob;
    }

    /**
     * Scales the item inside the method's own push and pop, so the scale reaches this hand only.
     */
    @Inject(method = "renderFirstPersonItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/math/MatrixStack;push()V", ordinal = 0, shift = At.Shift.AFTER))
    private void itemsScale(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress,
            class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Injected right after the first push, so the method's matching pop undoes the scale
        // before the other hand is drawn.
        if (betterHands.isEnabled()) {
            float scale = betterHands.scale.getValue();
            // The scale is uniform. For example, 0.5 draws the item at half size.
            matrices.method_22905(scale, scale, scale);
        }
    }
}
