/*
 * Hooks class_757 for two modules. NoRender cancels showFloatingItem for one item type.
 * ScreenRatio swaps the basic projection matrix for one with a custom aspect ratio. The renderHand
 * head and tail hooks set renderingHand so that projections built while the hand is drawn still
 * use the window's own width over height.
 */
package playerutils.playerutils.mixin.World;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import playerutils.playerutils.features.modules.render.NoRender;
import playerutils.playerutils.features.modules.render.ScreenRatio;
import playerutils.playerutils.utils.Util;

@Mixin(class_757.class)
public abstract class MixinGameRenderer {

    @Shadow private float field_4005;
    @Shadow private float field_3988;
    @Shadow private float field_4004;
    @Shadow public abstract float method_32796();

    @Unique NoRender noRender = NoRender.getInstance();
    @Unique ScreenRatio screenRatio = ScreenRatio.getInstance();

    // True while the hand is being rendered, so it keeps the window's real aspect ratio
    @Unique private boolean renderingHand;

    @Inject(method = "showFloatingItem", at = @At("HEAD"), cancellable = true)
    private void showFloatingItem(class_1799 floatingItem, CallbackInfo ci) {
        // Cancels only when the item's method_7909 is class_1802.field_8288; every other item
        // shows as usual.
        if (noRender.isEnabled() && noRender.totemOverlay.getValue() && floatingItem.method_7909() == class_1802.field_8288) ci.cancel();
    }

    /**
     * At the tail it discards vanilla's matrix and builds a fresh one: translate by field_3988 and
     * negated field_4004, then scale by field_4005, both skipped when field_4005 is 1, then
     * perspective. 0.017453292 is π/180, which converts degrees to radians. The near plane is 0.05
     * and the far plane comes from method_32796. With x 4 and y 3 the aspect ratio is 1.333.
     */
    @Inject(method = "getBasicProjectionMatrix", at = @At("TAIL"), cancellable = true)
    public void getBasicProjectionMatrixHook(float fovDegrees, CallbackInfoReturnable<Matrix4f> cir) {
        if (!screenRatio.isEnabled()) return;
        Matrix4f matrix4f = new Matrix4f();
        if (field_4005 != 1d) {
            matrix4f.translate(field_3988, -field_4004, 0.0f);
            matrix4f.scale(field_4005, field_4005, 1F);
        }

        cir.setReturnValue(matrix4f.perspective(fovDegrees * 0.017453292F, renderingHand ? (float) Util.mc.method_22683().method_4480() / Util.mc.method_22683().method_4507() : screenRatio.x.getValue().floatValue() / screenRatio.y.getValue().floatValue(), 0.05F, method_32796()));
    }

    /**
     * The head hook sets renderingHand and this tail hook clears it, so the flag is only true
     * during renderHand.
     */
    @Inject(method = "renderHand", at = @At(value = "TAIL"))
    private void onRenderHandTail(class_4184 camera, float tickDelta, Matrix4f matrix4f, CallbackInfo ci) {
        renderingHand = false;
    }

    @Inject(method = "renderHand", at = @At(value = "HEAD"))
    private void onRenderHandHead(class_4184 camera, float tickProgress, Matrix4f positionMatrix, CallbackInfo ci) {
        renderingHand = true;
    }
}
