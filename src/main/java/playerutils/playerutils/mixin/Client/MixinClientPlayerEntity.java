package playerutils.playerutils.mixin.Client;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.movement.NoSlow;
import playerutils.playerutils.utils.Util;

@Mixin(class_746.class)
public class MixinClientPlayerEntity implements Util {

    @Unique
    NoSlow noSlow = NoSlow.getInstance();

    /**
     * The whole nausea tick is cancelled for this player while NoSlow and portalGuiMove are both
     * on, so none of it runs.
     */
    @Inject(method = "tickNausea", at = @At("HEAD"), cancellable = true)
    private void onTickNausea(CallbackInfo ci) {
        if (noSlow.isEnabled() && noSlow.portalGuiMove.getValue()) {
            ci.cancel();
        }
    }
}
