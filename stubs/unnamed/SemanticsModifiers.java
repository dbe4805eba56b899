// Stand-in for Compose's internal, renamed: Modifier.semantics.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifiers {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
