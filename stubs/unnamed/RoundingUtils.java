// Stand-in for Compose's observeReads on a node: runs the block.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class RoundingUtils {
    public static void observeReads(Object node, Function0 block) {
        block.invoke();
    }
}
