// Stand-in for the game's player entity.
package net.minecraft;

import java.util.*;

public class class_1297 {
    public final Set<class_1294> effects = EnumSet.noneOf(class_1294.class);

    public boolean method_6059(class_1294 effect) {
        return effects.contains(effect);
    }
}
