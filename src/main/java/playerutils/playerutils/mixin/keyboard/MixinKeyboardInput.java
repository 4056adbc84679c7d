/*
 * Redirects every isPressed call in class_743's tick so movement can keep going while a screen is
 * open. With a screen open and NoSlow or someGuiMoves off, every key reads as released. A binding
 * already pressed reads as pressed. Screens accepted by onScreens read as released. Otherwise the
 * physical key is polled, and if it is down the binding is marked pressed before true is returned.
 */
package playerutils.playerutils.mixin.keyboard;

import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3802;
import net.minecraft.class_3871;
import net.minecraft.class_3873;
import net.minecraft.class_3874;
import net.minecraft.class_3934;
import net.minecraft.class_3935;
import net.minecraft.class_3979;
import net.minecraft.class_407;
import net.minecraft.class_408;
import net.minecraft.class_436;
import net.minecraft.class_471;
import net.minecraft.class_472;
import net.minecraft.class_473;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_481;
import net.minecraft.class_486;
import net.minecraft.class_488;
import net.minecraft.class_4895;
import net.minecraft.class_490;
import net.minecraft.class_494;
import net.minecraft.class_498;
import net.minecraft.class_743;
import net.minecraft.class_8898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import playerutils.playerutils.features.modules.movement.NoSlow;
import playerutils.playerutils.mixin.accessors.AccessorKeyBinding;
import playerutils.playerutils.utils.Util;

@Mixin(class_743.class)
public class MixinKeyboardInput implements Util {

    @Unique NoSlow noSlow = NoSlow.getInstance();

    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/option/KeyBinding;isPressed()Z"))
    private boolean modifyTick(class_304 instance) {
        // A non-null field_1755 is an open screen. This check blocks all movement unless both
        // NoSlow and someGuiMoves are on, and it is skipped entirely when no screen is open.
        if ((mc.field_1755 != null) && (!noSlow.isEnabled() || !noSlow.someGuiMoves.getValue())) return false;
        if (instance.method_1434()) return true;

        // These listed screens keep movement blocked even when NoSlow allows moving in screens.
        if (onScreens() && noSlow.someGuiMoves.getValue() && noSlow.isEnabled()) {
            return false;
        }

        // Read the physical key state directly, since key bindings are not updated while a screen is open
        class_3675.class_306 key = ((AccessorKeyBinding) instance).getBoundKey();
        // Polls using the value of method_4490 and the key's method_1444 code, so the result does
        // not depend on the binding's own pressed state.
        if (!class_3675.method_15987(mc.method_22683().method_4490(), key.method_1444())) {
            return false;
        }

        // Marks the binding pressed through method_1416 and then passes the key to method_1420
        // before reporting it as pressed.
        class_304.method_1416(key, true);
        class_304.method_1420(key);
        return true;
    }

    /**
     * True when the current screen is an instance of any of the 23 listed classes. With no screen
     * open, instanceof is false, so it returns false.
     */
    @Unique
    private boolean onScreens() {
        return mc.field_1755 instanceof class_473
                || mc.field_1755 instanceof class_498
                || mc.field_1755 instanceof class_471
                || mc.field_1755 instanceof class_408
                || mc.field_1755 instanceof class_436
                || mc.field_1755 instanceof class_407
                || mc.field_1755 instanceof class_490
                || mc.field_1755 instanceof class_481
                || mc.field_1755 instanceof class_476
                || mc.field_1755 instanceof class_479
                || mc.field_1755 instanceof class_3873
                || mc.field_1755 instanceof class_3871
                || mc.field_1755 instanceof class_3874
                || mc.field_1755 instanceof class_472
                || mc.field_1755 instanceof class_488
                || mc.field_1755 instanceof class_3935
                || mc.field_1755 instanceof class_8898
                || mc.field_1755 instanceof class_486
                || mc.field_1755 instanceof class_3979
                || mc.field_1755 instanceof class_3934
                || mc.field_1755 instanceof class_4895
                || mc.field_1755 instanceof class_3802
                || mc.field_1755 instanceof class_494;
    }
}
