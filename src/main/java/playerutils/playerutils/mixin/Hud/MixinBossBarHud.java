/*
 * Hides the boss bar overlay by cancelling its render at the start whenever the NoRender module is
 * on and its bossBar setting is true.
 */
package playerutils.playerutils.mixin.Hud;

import net.minecraft.class_332;
import net.minecraft.class_337;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.render.NoRender;

@Mixin(class_337.class)
public class MixinBossBarHud {

    @Unique NoRender noRender = NoRender.getInstance();

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void noBossBar(class_332 context, CallbackInfo ci) {
        // Both checks are read every frame, so clearing either one draws the bars again on the
        // next frame.
        if (noRender.isEnabled() && noRender.bossBar.getValue()) ci.cancel();
    }
}
