package playerutils.playerutils.mixin.Entity;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.misc.FreeLook;
import playerutils.playerutils.utils.Util;

@Mixin(class_1297.class)
public class MixinEntity implements Util {

    @Unique FreeLook freeLook = FreeLook.getInstance();

    /**
     * While FreeLook is on, mouse movement turns its camera angles instead of the local player,
     * with the same 0.15 factor and pitch kept within -90..90.
     */
    @Inject(method = "changeLookDirection", at = @At("HEAD"), cancellable = true)
    private void turnCamera(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        // Only the local player's turning is taken over; other entities pass through. The cast to
        // Object lets the mixin type be compared with the player field.
        if (freeLook.isEnabled() && (Object) this == mc.field_1724) {
            freeLook.cameraYaw += (float) cursorDeltaX * 0.15f;
            // The clamp comes after the add. For example, pitch 89 plus a delta of 20 × 0.15 = 3
            // gives 92, which is kept at 90.
            freeLook.cameraPitch = Math.max(-90.0f, Math.min(90.0f, freeLook.cameraPitch + (float) cursorDeltaY * 0.15f));
            // Cancelling leaves the player's own yaw and pitch unchanged, so movement keeps its
            // facing.
            ci.cancel();
        }
    }
}
