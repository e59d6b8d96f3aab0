/*
 * An empty class that declares no members and carries no mixin annotation.
 */
package dev.norlaren.clearviews.mixin.endflash;

public class SkyRendererMixin {
}
