// Stand-in for the game's main: sets up one frame's fog and prints it.
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.*;

public class Main {
    /**
     * Starts no client, unlike the game's main.
     */
    public static void main(String[] args) {
        for (int i = 2; i < args.length; i++) {
            class_310.method_1551().field_1724.effects.add(class_1294.valueOf(args[i]));
        }
        class_758.setupFog(new class_4184(class_5636.valueOf(args[0])), class_758.class_4596.valueOf(args[1]), 192, false, 0);
        System.out.println("fog start " + RenderSystem.fogStart + ", end " + RenderSystem.fogEnd + ", shape " + RenderSystem.fogShape);
    }
}
