// Stand-in for the game's client.
package net.minecraft;

/**
 * Hands out one shared instance whose player field is never null.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_1297 field_1724 = new class_1297();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
