// Stand-in for Kotlin's when without a matching branch.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class NoWhenBranch {
    private NoWhenBranch() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
