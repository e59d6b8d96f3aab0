// Stand-in for the game's mob effects.
package net.minecraft;

public enum class_1294 {
    field_5919, field_38092
}
