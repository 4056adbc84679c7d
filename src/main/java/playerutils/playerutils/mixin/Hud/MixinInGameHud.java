/*
 * Lets the NoRender module hide two parts of the in-game HUD, the status effect overlay and the
 * scoreboard sidebar. Each part is hidden by cancelling its render method at the start. This
 * happens only when the module is enabled and that part's own setting is true, so the two parts
 * are switched independently.
 */
package playerutils.playerutils.mixin.Hud;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.render.NoRender;

@Mixin(class_329.class)
public class MixinInGameHud {

    @Unique NoRender noRender = NoRender.getInstance();

    @Inject(method = "renderStatusEffectOverlay", at = @At("HEAD"), cancellable = true)
    private void noEffects(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (noRender.isEnabled() && noRender.noEffects.getValue()) ci.cancel();
    }

    @Inject(method = "renderScoreboardSidebar", at = @At("HEAD"), cancellable = true)
    private void noScoreBoard(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // This reads scoreBoardRender, not noEffects, so the sidebar can be hidden while the
        // effect icons still show.
        if (noRender.isEnabled() && noRender.scoreBoardRender.getValue()) ci.cancel();
    }
}
