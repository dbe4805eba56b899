// Stand-in for the Kotlin compiler's call of a two-argument suspend lambda held as a SuspendAction.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend operator fun SuspendAction.invoke(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(first, second, it) }
