// Stand-in for Compose's internal, renamed: Modifier.semantics.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifiers {
    public static us5 semantics(us5 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
