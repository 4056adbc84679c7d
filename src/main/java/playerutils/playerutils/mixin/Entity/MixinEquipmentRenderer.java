/*
 * Recolours equipment layers as they are drawn: when the ArmorColor module is on, the colour
 * argument (index 4) of the model's render call is replaced by a colour setting chosen from the
 * layer type and the slot read from the stack. The module instance is kept in a field and checked
 * on every call. Toggling it or editing a colour therefore shows on the next drawn layer.
 */
package playerutils.playerutils.mixin.Entity;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_10186;
import net.minecraft.class_10197;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import playerutils.playerutils.features.modules.render.ArmorColor;
import playerutils.playerutils.features.setting.ColorValue;
import playerutils.playerutils.features.setting.Setting;

@Mixin(class_10197.class)
public class MixinEquipmentRenderer {

    @Unique ArmorColor armorColor = ArmorColor.getInstance();

    /**
     * Tints each layer the model draws with its colour setting, alpha included: the wings layer takes the elytra
     * colour, any other piece the colour of the slot its stack is equipped in. Other slots keep the game's colour.
     */
    @ModifyArg(method = "render(Lnet/minecraft/client/render/entity/equipment/EquipmentModel$LayerType;Lnet/minecraft/registry/RegistryKey;Lnet/minecraft/client/model/Model;Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;ILnet/minecraft/util/Identifier;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/model/Model;render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;III)V"), index = 4)
    private int armorColor(int color, @Local(argsOnly = true) class_10186.class_10190 layerType, @Local(argsOnly = true) class_1799 stack) {
        // When the module is off, the game's tint goes through untouched and the stack's component
        // is never read.
        if (!armorColor.isEnabled()) return color;
        // The slot comes from the rendered stack's own component, not from where the entity wears
        // it.
        class_1304 slot = stack.method_58694(class_9334.field_54196).comp_3174();
        // The layer-type test comes before the slot chain, so a wings layer takes the elytra
        // colour whatever slot its stack names.
        Setting<ColorValue> setting = layerType == class_10186.class_10190.field_54127 ? armorColor.elytraColor
                : slot == class_1304.field_6169 ? armorColor.helmetColor
                : slot == class_1304.field_6174 ? armorColor.chestColor
                : slot == class_1304.field_6172 ? armorColor.leggingsColor
                : slot == class_1304.field_6166 ? armorColor.bootsColor
                : null;
        // A null setting means the slot has no colour setting of its own, so the game's colour is
        // kept. Otherwise the stored colour int replaces it.
        return setting == null ? color : setting.getValue().getColor();
    }
}
