// Stand-in for Kotlin's when without a matching branch.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class iq8 {
    private iq8() {
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }
}
