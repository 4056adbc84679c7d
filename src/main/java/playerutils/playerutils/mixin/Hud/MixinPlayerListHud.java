/*
 * Changes how the class_355 player list is named, capped and laid out. PlayerColor can replace
 * each entry's name. The BetterTab hooks all follow its tabExtend setting: raiseMaxPlayers lets
 * collectPlayerEntries gather more than 80 entries, setMaxPlayers trims the returned list to
 * tabExtend, and modifyHeight recomputes rows and columns from the size of method_48213's list
 * during render.
 */
package playerutils.playerutils.mixin.Hud;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_355;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import playerutils.playerutils.features.modules.misc.BetterTab;
import playerutils.playerutils.features.modules.render.PlayerColor;

@Mixin(class_355.class)
public abstract class MixinPlayerListHud {
    /**
     * Fetched once per instance; isEnabled is read on every call, so toggling BetterTab takes
     * effect at once.
     */
    @Unique BetterTab betterTab = BetterTab.getInstance();
    @Shadow protected abstract List<class_640> method_48213();

    /**
     * When PlayerColor is on with inTab set, setting the return value cancels the vanilla method,
     * so its own name is never built; otherwise nothing changes.
     */
    @Inject(method = "getPlayerName", at = @At("HEAD"), cancellable = true)
    public void getPlayerName(class_640 playerListEntry, CallbackInfoReturnable<class_2561> info) {
        PlayerColor playerColor = PlayerColor.getInstance();
        if (playerColor.isEnabled() && playerColor.inTab.getValue()) {
            info.setReturnValue(playerColor.getPlayerName(playerListEntry));
        }
    }

    /**
     * Lifts the game's cap of 80 entries to tabExtend while BetterTab is on; setMaxPlayers below
     * only cuts the list down, so without this a tabExtend above 80 would change nothing.
     */
    @ModifyConstant(method = "collectPlayerEntries", constant = @Constant(longValue = 80L))
    private long raiseMaxPlayers(long max) {
        return betterTab.isEnabled() ? betterTab.tabExtend.getValue() : max;
    }

    /**
     * Runs at every return of collectPlayerEntries. With 120 entries and tabExtend 100 the result
     * becomes a subList view of the first 100; lists at or under the limit pass through unchanged.
     */
    @Inject(
            method = "collectPlayerEntries",
            at = @At(value = "RETURN"),
            cancellable = true
    )
    private void setMaxPlayers(CallbackInfoReturnable<List<class_640>> cir) {
        List<class_640> entries = cir.getReturnValue();

        if (betterTab.isEnabled() && entries.size() > betterTab.tabExtend.getValue().intValue()) {
            cir.setReturnValue(entries.subList(0, betterTab.tabExtend.getValue().intValue()));
        }
    }

    /**
     * Overwrites the int locals with ordinals 5 and 6 just before render calls Math.min, so it
     * depends on the local variable order in the target method.
     */
    @Inject(method = "render", at = @At(value = "INVOKE", target = "Ljava/lang/Math;min(II)I", shift = At.Shift.BEFORE))
    private void modifyHeight(CallbackInfo ci, @Local(ordinal = 5) LocalIntRef rows, @Local(ordinal = 6) LocalIntRef columns) {
        if (!betterTab.isEnabled()) return;

        int columnCount = 1;
        // Example: 75 entries gives 38 rows at 2 columns, then 25 at 3 columns, so 25 rows by 3
        // columns. An empty list gives 0 rows and 1 column.
        int rowCount = method_48213().size();
        int totalPlayers = rowCount;

        // Add columns until no column holds more than 30 entries
        while (rowCount > 30) {
            columnCount++;
            // Ceiling division, so the last column may be shorter than the others.
            rowCount = (totalPlayers + columnCount - 1) / columnCount;
        }

        rows.set(rowCount);
        columns.set(columnCount);
    }

}
