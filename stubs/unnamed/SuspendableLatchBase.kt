// Stand-in for the interface of a latch that suspends until it is released.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface SuspendableLatchBase {
    suspend fun awaitUnlatched(requirement: MutationPriority)
}

// Stand-in for the MutatorMutex a latch runs its block under.
class LatchSource {
    internal suspend fun execute(requirement: MutationPriority, block: LatchBlock) {}
}

// Stand-in for a latch's held and requested flags.
class PendingState(initial: Boolean) {
    val held = MutableStateFlow(initial)
    val requested = MutableStateFlow(initial)
}

// Stand-in for the block a latch runs under its source.
internal class LatchBlock(val latch: SuspendableLatch, val requirement: MutationPriority, val callback: LatchCallback, val completion: Any?, val kind: Int)

// Stand-in for the callback a latch's block reports to.
internal class LatchCallback(val kind: Int, val completion: Any?, val latch: SuspendableLatch)
