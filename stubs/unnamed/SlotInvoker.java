// Stand-in for Kotlin's Function4, as a composable slot with two arguments.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface SlotInvoker extends Function4 {}
