package playerutils.playerutils.mixin.Entity;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import playerutils.playerutils.features.modules.render.ArmorColor;
import playerutils.playerutils.features.setting.ColorValue;
import playerutils.playerutils.features.setting.Setting;

@Mixin(class_970.class)
public class MixinArmorFeatureRenderer {

    @Unique ArmorColor armorColor = ArmorColor.getInstance();

    /**
     * Tints each armour piece with its colour setting, alpha included; slots 39 to 36 are helmet,
     * chestplate, leggings and boots.
     */
    @ModifyArg(method = "renderArmor", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_970;renderPiece(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;Lnet/minecraft/class_1799;III)V"), index = 5)
    private int armorColor(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, int slot, int light, int color) {
        if (!armorColor.isEnabled()) return color;
        Setting<ColorValue> setting = switch (slot) {
            case 39 -> armorColor.helmetColor;
            case 38 -> armorColor.chestColor;
            case 37 -> armorColor.leggingsColor;
            default -> armorColor.bootsColor;
        };
        return setting.getValue().getColor();
    }
}
