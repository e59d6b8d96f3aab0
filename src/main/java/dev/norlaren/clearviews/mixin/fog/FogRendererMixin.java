/*
 * Replaces fog settings and trims mob-effect fog entries on class_758 according to the Clearviews
 * config. overrideFog runs at the head of setupFog and reads the camera's submersion value. For
 * each enabled override whose submersion value matches, it writes the configured start and end
 * distances plus one fixed shape to RenderSystem, then cancels the original method. The wrapper on
 * getPriorityFogFunction lets the original stream filter run, then drops class_7283 entries when
 * disableBlindness is set and class_7284 entries when disableDarkness is set. Both read the config
 * instance afresh on every call.
 */
package dev.norlaren.clearviews.mixin.fog;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.systems.RenderSystem;

import dev.norlaren.clearviews.config.ClearviewsConfig;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_6854;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public class FogRendererMixin {
    @Shadow
    @Final
    private static List<class_758.class_7286> field_38338;

    @Inject(method = "setupFog", at = @At("HEAD"), cancellable = true)
    private static void overrideFog(class_4184 camera, class_758.class_4596 mode, float viewDistance, boolean thickenFog, float tickDelta, CallbackInfo ci){
        // One shape value shared by every override branch below, so only the start and end
        // distances differ between them.
        class_6854 fogShape = class_6854.field_36351;

        class_5636 cameraSubmersionType = camera.method_19334();

        // This override applies only when useRenderDistanceFog is set, the submersion value equals
        // field_27888, mode is one of two values, and the player's method_6059 returns false for
        // both field_38092 and field_5919; otherwise this case falls through to the original code.
        if(getInstance().useRenderDistanceFog && (cameraSubmersionType.equals(class_5636.field_27888))){
            if((mode.equals(class_758.class_4596.field_20945) || mode.equals(class_758.class_4596.field_20946))) {
                if(!class_310.method_1551().field_1724.method_6059(class_1294.field_38092) && !class_310.method_1551().field_1724.method_6059(class_1294.field_5919)){
                    RenderSystem.setShaderFogStart(getInstance().renderDistanceFogStart);
                    RenderSystem.setShaderFogEnd(getInstance().renderDistanceFogEnd);
                    RenderSystem.setShaderFogShape(fogShape);
                    // Cancelling stops the original setupFog body from running, which would
                    // otherwise overwrite the start, end and shape just set.
                    ci.cancel();
                }
            }
        }

        // The branches do not return after cancelling, so each later flag and submersion check is
        // still evaluated.
        if(getInstance().usePowderSnowFog && (cameraSubmersionType.equals(class_5636.field_27887))){
            RenderSystem.setShaderFogStart(getInstance().powderSnowFogStart);
            RenderSystem.setShaderFogEnd(getInstance().powderSnowFogEnd);
            RenderSystem.setShaderFogShape(fogShape);
            ci.cancel();
        }

        if(getInstance().useLavaFog && (cameraSubmersionType.equals(class_5636.field_27885))){
            RenderSystem.setShaderFogStart(getInstance().lavaFogStart);
            RenderSystem.setShaderFogEnd(getInstance().lavaFogEnd);
            RenderSystem.setShaderFogShape(fogShape);
            ci.cancel();
        }

        if(getInstance().useWaterFog && (cameraSubmersionType.equals(class_5636.field_27886))){
            RenderSystem.setShaderFogStart(getInstance().waterFogStart);
            RenderSystem.setShaderFogEnd(getInstance().waterFogEnd);
            RenderSystem.setShaderFogShape(fogShape);
            ci.cancel();
        }
    }

    private static ClearviewsConfig getInstance(){
        return ClearviewsConfig.CONFIG.instance();
    }

    @WrapOperation(
            method = "getPriorityFogFunction",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/stream/Stream;filter(Ljava/util/function/Predicate;)Ljava/util/stream/Stream;"
            )
    )
    private static Stream<class_758.class_7286> clearviews$filterMobEffects(
            Stream<class_758.class_7286> original,
            Predicate<class_758.class_7286> originalPredicate,
            Operation<Stream<class_758.class_7286>> operation,
            class_1297 entity,
            float tickDelta
    ) {
        // Running the original filter first keeps the vanilla predicate in force, so the extra
        // filter can only remove more entries.
        Stream<class_758.class_7286> base = operation.call(original, originalPredicate);

        ClearviewsConfig cfg = ClearviewsConfig.CONFIG.instance();

        return base.filter(fog -> {
            // Blindness
            if (fog instanceof class_758.class_7283 && cfg.disableBlindness) {
                return false;
            }

            // Darkness
            if (fog instanceof class_758.class_7284 && cfg.disableDarkness) {
                return false;
            }

            return true;
        });
    }
}
