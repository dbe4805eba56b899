/*
 * Runs a block under the state's mutex after swapping the caller's job into the shared mutation
 * slot and cancelling whichever job it displaced, so a newer call interrupts an older one.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun <R> MutatorState.mutate(block: suspend () -> R): R = coroutineScope {
    val job = coroutineContext[Job]!!
    val newMutation = RealMutation(job)

    while (true) {
        val oldMutation = mutation.get()
        // Every mutation runs at the default priority, so this check never throws.
        if (oldMutation != null && MutationPriority.Default < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // Retries until the compare-and-set finds the slot unchanged since the read above.
        if (mutation.compareAndSet(oldMutation, newMutation)) {
            oldMutation?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
            break
        }
    }

    mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only if no later call has already replaced this entry with its own.
            mutation.compareAndSet(newMutation, null)
        }
    }
}
