/*
 * Cancels class_374's draw at its head while NoRender and its noAchievements option are both on;
 * otherwise the vanilla draw runs untouched.
 */
package playerutils.playerutils.mixin.Hud;

import net.minecraft.class_332;
import net.minecraft.class_374;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.render.NoRender;

@Mixin(class_374.class)
public class MixinToastManager {

    /**
     * Looked up once per instance; the module's settings are read on every draw call.
     */
    @Unique NoRender noRender = NoRender.getInstance();

    @Inject(method = "draw", at = @At("HEAD"), cancellable = true)
    private void noDraw(class_332 context, CallbackInfo ci) {
        if (noRender.isEnabled() && noRender.noAchievements.getValue()) ci.cancel();
    }
}
