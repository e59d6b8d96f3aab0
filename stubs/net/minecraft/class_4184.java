// Stand-in for the game's camera.
package net.minecraft;

public record class_4184(class_5636 submersionType) {
    public class_5636 method_19334() {
        return submersionType;
    }
}
