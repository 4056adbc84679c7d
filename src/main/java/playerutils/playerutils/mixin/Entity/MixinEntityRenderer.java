/*
 * Recolours the name labels drawn above player entities by the friend and enemy lists when the
 * PlayerColor module and its nameSync option are on. updateRenderState stores the entity being
 * prepared in a per-thread slot. The two redirected draw calls in renderLabelIfPresent read that
 * slot to pick a colour, and render clears it at its end. The draws therefore rely on
 * updateRenderState having run before them on the same thread; when the slot holds null, no player
 * matches and the incoming colour is used.
 */
package playerutils.playerutils.mixin.Entity;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_765;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerutils.playerutils.PlayerUtils;
import playerutils.playerutils.features.modules.render.PlayerColor;

@Mixin(class_897.class)
public abstract class MixinEntityRenderer<T extends class_1297, S extends class_10017> {
    /**
     * Created lazily in storeEntity, so this stays null until updateRenderState has run once on this
     * renderer.
     */
    @Unique
    private ThreadLocal<T> entity_nametag_for_color;

    /**
     * The enable and nameSync checks are read on every draw, so toggling them takes effect on the
     * next label.
     */
    @Unique
    PlayerColor playerColor = PlayerColor.getInstance();

    /**
     * Replaces the first text draw in the label method; the trailing target_ parameters receive
     * the label method's own arguments and are not used here. The text is drawn in its ordered
     * form with every other argument passed through, and only the colour may change.
     */
    @Redirect(method = "renderLabelIfPresent", at = @At(value = "INVOKE", ordinal = 0, target = "Lnet/minecraft/client/font/TextRenderer;draw(Lnet/minecraft/text/Text;FFIZLorg/joml/Matrix4f;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/client/font/TextRenderer$TextLayerType;II)I"))
    private int draw_0(class_327 instance, class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_327.class_6415 layerType, int backgroundColor, int light, S state, class_2561 target_text, class_4587 target_matrices, class_4597 target_vertexConsumers, int target_light) {
        T entity = entity_nametag_for_color.get();

        if (entity instanceof class_1657 player) {
            if (playerColor.isEnabled() && playerColor.nameSync.getValue()) {
                final int finalColor;

                // Friend is checked first, so a player on both lists gets the friend colour; a
                // player on neither keeps the incoming colour.
                if (PlayerUtils.SOCIAL_MANAGER.isFriend(player)) {
                    finalColor = playerColor.getFriendColor();
                } else if (PlayerUtils.SOCIAL_MANAGER.isEnemy(player)) {
                    finalColor = playerColor.getEnemyColor();
                } else {
                    finalColor = color;
                }

                return instance.method_22942(text.method_30937(), x, y, finalColor, shadow, matrix, vertexConsumers, layerType, backgroundColor, light);
            }
        }

        return instance.method_22942(text.method_30937(), x, y, color, shadow, matrix, vertexConsumers, layerType, backgroundColor, light);
    }

    /**
     * Makes the same colour choice for the second draw call, but on the recoloured path the light
     * is passed through class_765.method_62226 with 2 before drawing, while the fallback path
     * keeps the original light.
     */
    @Redirect(method = "renderLabelIfPresent", at = @At(value = "INVOKE", ordinal = 1, target = "Lnet/minecraft/client/font/TextRenderer;draw(Lnet/minecraft/text/Text;FFIZLorg/joml/Matrix4f;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/client/font/TextRenderer$TextLayerType;II)I"))
    private int draw_1(class_327 instance, class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_327.class_6415 layerType, int backgroundColor, int light) {
        T entity = entity_nametag_for_color.get();

        if (entity instanceof class_1657 player) {
            if (playerColor.isEnabled() && playerColor.nameSync.getValue()) {
                final int finalColor;

                if (PlayerUtils.SOCIAL_MANAGER.isFriend(player)) {
                    finalColor = playerColor.getFriendColor();
                } else if (PlayerUtils.SOCIAL_MANAGER.isEnemy(player)) {
                    finalColor = playerColor.getEnemyColor();
                } else {
                    finalColor = color;
                }

                return instance.method_22942(text.method_30937(), x, y, finalColor, shadow, matrix, vertexConsumers, layerType, backgroundColor, class_765.method_62226(light, 2));
            }
        }

        return instance.method_22942(text.method_30937(), x, y, color, shadow, matrix, vertexConsumers, layerType, backgroundColor, light);
    }

    @Inject(method = "updateRenderState", at = @At("HEAD"))
    private void storeEntity(T entity, S state, float tickDelta, CallbackInfo ci) {
        if (entity_nametag_for_color == null) {
            // Each renderer instance gets its own ThreadLocal, created on the first call here
            // rather than at declaration.
            entity_nametag_for_color = new ThreadLocal<>();
        }

        // Overwrites any entity left by an earlier call on this thread, so the next label draw
        // sees the entity whose state was updated most recently.
        entity_nametag_for_color.set(entity);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void clearEntity(S state, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Removes the entry so a later draw on this thread cannot reuse this entity; get() then
        // returns null until the next updateRenderState.
        entity_nametag_for_color.remove();
    }
}
