package playerutils.playerutils.mixin.Entity;

import net.minecraft.class_979;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import playerutils.playerutils.features.modules.render.ArmorColor;

@Mixin(class_979.class)
public class MixinElytraFeatureRenderer {

    @Unique ArmorColor armorColor = ArmorColor.getInstance();

    @ModifyArg(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_979;renderElytra(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;II)V"), index = 3)
    private int elytraColor(int color) {
        return armorColor.isEnabled() ? armorColor.elytraColor.getValue().getColor() : color;
    }
}
