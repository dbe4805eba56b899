// Stand-in for Compose's Modifier.drawBehind-style builders that take a block.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
    public static UiModifier withBlock(UiModifier modifier, Function1 block) {
        return modifier;
    }
}
