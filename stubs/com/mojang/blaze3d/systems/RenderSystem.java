// Stand-in for the game's RenderSystem: keeps the fog it is given.
package com.mojang.blaze3d.systems;

import net.minecraft.class_6854;

public class RenderSystem {
    public static float fogStart, fogEnd;
    public static class_6854 fogShape;

    public static void setShaderFogStart(float start) {
        fogStart = start;
    }

    public static void setShaderFogEnd(float end) {
        fogEnd = end;
    }

    public static void setShaderFogShape(class_6854 shape) {
        fogShape = shape;
    }
}
