package playerutils.playerutils.mixin.keyboard;

import net.minecraft.class_304;
import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.KeyBinds;

@Mixin(class_315.class)
public class MixinGameOptions {
    /**
     * Mutable allows the final array to be reassigned. Shadow binds it to the options' own key
     * list.
     */
    @Mutable @Final @Shadow public class_304[] field_1839;

    /**
     * Replaces the options' key list with the one KeyBinds.apply returns before the options are
     * read, so the PlayerUtils category and its GUI bind are listed and loaded like the others.
     */
    @Inject(method = "load", at = @At("HEAD"))
    private void addKeyBinds(CallbackInfo ci) {
        // This runs before anything is read, so the saved key of the added bind loads like the
        // others.
        field_1839 = KeyBinds.apply(field_1839);
    }
}
