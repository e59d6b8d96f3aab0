/*
 * A mixin targeting class_329 that adds no fields or methods.
 */
package dev.norlaren.clearviews.mixin.locator;

import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = class_329.class)
public class LocatorBarRendererMixin {
}
