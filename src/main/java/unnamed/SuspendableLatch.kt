/*
 * Tracks a pending latch request through held and requested flags and hands waiting off to the
 * latch source along with the caller's requirement.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

internal class SuspendableLatch(
    private val cancelOnDispose: Boolean,
    private val source: LatchSource
) : SuspendableLatchBase {
    var continuation: CancellableContinuation<*>? = null
    private val state = PendingState(false)

    fun cancelPending() {
        // Clears only the requested flag and leaves held untouched, so isPending can still return
        // true afterwards.
        state.requested.value = false
        if (cancelOnDispose) continuation?.cancel()
    }

    fun isPending(): Boolean = state.held.value || state.requested.value

    override suspend fun awaitUnlatched(requirement: MutationPriority) {
        val callback = LatchCallback(5, null, this)
        val block = LatchBlock(this, requirement, callback, null, 3)
        source.execute(requirement, block)
    }
}
