/*
 * Suspends until the latch unlatches, using UserInput priority for kind 1 and Default for every
 * other kind.
 */
package unnamed

/**
 * The latch must be a SuspendableLatch, or the cast throws.
 */
internal suspend inline fun awaitLatch(kind: Int, latch: SuspendableLatchBase) = if (kind == 0) {
    (latch as SuspendableLatch).awaitUnlatched(MutationPriority.Default)
} else if (kind == 1) {
    (latch as SuspendableLatch).awaitUnlatched(MutationPriority.UserInput)
} else {
    (latch as SuspendableLatch).awaitUnlatched(MutationPriority.Default)
}
