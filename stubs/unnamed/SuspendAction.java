// Stand-in for a Kotlin lambda in its compiled Function3 form (a two-argument suspend lambda takes its continuation third).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface SuspendAction extends Function3 {}
