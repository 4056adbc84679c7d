/*
 * Skips class_4603's renderFireOverlay by cancelling at its head whenever NoRender is enabled and
 * fireOverlay is set. In every other case the overlay renders normally.
 */
package playerutils.playerutils.mixin.Overlay;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.render.NoRender;

@Mixin(class_4603.class)
public class MixinInGameOverlayRenderer {

    /**
     * Static because the injector targets a static method, so the module is fetched once when the
     * class loads.
     */
    @Unique private static final NoRender noRender = NoRender.getInstance();

    @Inject(method = "renderFireOverlay", cancellable = true, at = @At("HEAD"))
    private static void renderFireOverlay(class_4587 matrices, class_4597 vertexConsumers, CallbackInfo ci) {
        if (noRender.isEnabled() && noRender.fireOverlay.getValue()) ci.cancel();
    }
}
