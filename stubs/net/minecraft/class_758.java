// Stand-in for the game's fog renderer, with the mod's mixins woven in as the loader would.
package net.minecraft;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.blaze3d.systems.RenderSystem;

import dev.norlaren.clearviews.mixin.fog.FogRendererMixin;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_758 {
    private static final List<class_7286> field_38338 = List.of(new class_7283(class_1294.field_5919, 5), new class_7284(class_1294.field_38092, 15));

    /**
     * The game's fog renderer picks its fog by the camera's submersion type, the fog type and
     * thickenFog. This one ignores all three and applies only effect fog or view-distance fog.
     */
    public static void setupFog(class_4184 camera, class_4596 mode, float viewDistance, boolean thickenFog, float tickDelta) {
        CallbackInfo ci = new CallbackInfo("setupFog", true);
        woven("overrideFog", camera, mode, viewDistance, thickenFog, tickDelta, ci);
        if (ci.isCancelled()) {
            return;
        }
        class_7286 effectFog = getPriorityFogFunction(class_310.method_1551().field_1724, tickDelta);
        RenderSystem.setShaderFogStart(effectFog == null ? viewDistance * 0.9F : 0);
        RenderSystem.setShaderFogEnd(effectFog == null ? viewDistance : effectFog.end());
        RenderSystem.setShaderFogShape(class_6854.field_36350);
    }

    private static class_7286 getPriorityFogFunction(class_1297 entity, float tickDelta) {
        Predicate<class_7286> hasEffect = fog -> entity.method_6059(fog.effect());
        Operation<Stream> filter = args -> ((Stream) args[0]).filter((Predicate) args[1]);
        return ((Stream<class_7286>) woven("clearviews$filterMobEffects", field_38338.stream(), hasEffect, filter, entity, tickDelta)).findFirst().orElse(null);
    }

    // Calls a mod handler by name.
    private static Object woven(String name, Object... args) {
        try {
            var method = Arrays.stream(FogRendererMixin.class.getDeclaredMethods()).filter(m -> m.getName().equals(name)).findFirst().get();
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public enum class_4596 {
        field_20945, field_20946
    }

    // A mob effect's fog.
    public interface class_7286 {
        class_1294 effect();

        float end();
    }

    public record class_7283(class_1294 effect, float end) implements class_7286 {
    }

    public record class_7284(class_1294 effect, float end) implements class_7286 {
    }
}
