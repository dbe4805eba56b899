// Stand-in for Kotlin's Function3.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {}
