/*
 * Feeds the camera's update with values from two modules. FreeLook replaces the yaw and pitch read
 * from the followed entity, and CameraDistance replaces the distance passed to clipToSpace. Each
 * hook returns the game's own value when its module is off, so the modules act independently.
 * FreeLook's angles are written by MixinEntity's turnCamera as the mouse moves.
 */
package playerutils.playerutils.mixin.World;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import playerutils.playerutils.features.modules.misc.FreeLook;
import playerutils.playerutils.features.modules.render.CameraDistance;

@Mixin(class_4184.class)
public class MixinCamera {

    @Unique FreeLook freeLook = FreeLook.getInstance();
    @Unique CameraDistance cameraDistance = CameraDistance.getInstance();

    /**
     * The camera takes FreeLook's angles instead of the player's while FreeLook is on.
     */
    @ModifyExpressionValue(method = "update", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;getYaw(F)F"))
    private float freeLookYaw(float yaw) {
        // Only the camera's view changes. The player's own yaw stays as it was, because turnCamera
        // cancels the change.
        return freeLook.isEnabled() ? freeLook.cameraYaw : yaw;
    }

    @ModifyExpressionValue(method = "update", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;getPitch(F)F"))
    private float freeLookPitch(float pitch) {
        return freeLook.isEnabled() ? freeLook.cameraPitch : pitch;
    }

    /**
     * The third-person distance the camera asks for, before clipping, is the module's instead of 4.
     */
    @ModifyArg(method = "update", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/Camera;clipToSpace(F)F"))
    private float cameraDistance(float distance) {
        // The value still goes through clipToSpace, so a block behind the player can shorten it.
        // For example, a setting of 6.5 asks for 6.5 blocks and gets less when a wall is closer.
        return cameraDistance.isEnabled() ? cameraDistance.preciseDistance.getValue() : distance;
    }
}
