/*
 * At the start of each living-entity movement tick, applies two movement modules to the local
 * player only. NoJumpDelay sets the shadowed field_6228 to 0, and AutoSprint sets sprinting from
 * conditions checked on every tick. Other entities pass through unchanged, because both branches
 * require this entity to be mc.field_1724.
 */
package playerutils.playerutils.mixin.Entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.features.modules.movement.AutoSprintModule;
import playerutils.playerutils.features.modules.movement.NoJumpDelay;
import playerutils.playerutils.utils.Util;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity extends class_1297 implements Util {

    @Shadow private int field_6228;

    @Shadow public abstract void method_5728(boolean sprinting);

    public MixinLivingEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }


    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void hookTickMovement(CallbackInfo ci) {
        if (NoJumpDelay.getInstance().isEnabled() && (Object) this == mc.field_1724) {
            field_6228 = 0;
        }
        if (AutoSprintModule.getInstance().isEnabled() && (Object) this == mc.field_1724) {
            // Sprinting is set to true or false on every tick while the module is on, so the
            // module also turns sprint off whenever a condition fails.
            this.method_5728(canSprinting());
        }
    }

    @Unique
    private boolean canSprinting() {
        // Every condition must hold. The thresholds are strict: a method_7586() result of exactly
        // 6, or a field_6012 of exactly 50, makes this return false.
        return mc.field_1687 != null && mc.field_1724 != null
                && mc.field_1724.field_3913.method_20622()
                && !mc.field_1724.method_5715()
                && !mc.field_1724.method_3144()
                && !mc.field_1724.method_5771()
                && !mc.field_1724.method_21754()
                && mc.field_1724.method_7344().method_7586() > 6
                && (!mc.field_1724.field_5976 || mc.field_1724.field_34927)
                && mc.field_1724.field_6012 > 50
                && (!mc.field_1724.method_5799() || mc.field_1724.method_5869());

    }
}
