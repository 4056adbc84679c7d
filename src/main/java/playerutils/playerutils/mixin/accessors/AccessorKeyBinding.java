/*
 * Mixin accessor over class_304 that exposes boundKey as an instance getter and CATEGORY_ORDER_MAP
 * as a static getter. Mixin supplies the static body at runtime, and MixinKeyboardInput casts
 * bindings to this interface to read their bound key.
 */
package playerutils.playerutils.mixin.accessors;

import java.util.Map;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_304.class)
public interface AccessorKeyBinding {
    @Accessor("boundKey")
    class_3675.class_306 getBoundKey();

    @Accessor("CATEGORY_ORDER_MAP")
    static Map<String, Integer> getCategoryOrderMap() {
        return null;
    }
}
