package dev.norlaren.clearviews.mixin.darkness;

import java.util.List;

import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_758.class)
public interface FogRendererMixin {
    /**
     * Exposes the static list field_38338 on class_758 so code outside that class can
     * read it.
     */
    @Accessor("field_38338")
    static List<class_758.class_7286> getMobEffectFunction() {
        throw new AssertionError();
    }
}
