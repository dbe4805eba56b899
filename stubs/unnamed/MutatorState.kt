// Stand-in for Compose's MutatorMutex: its current mutation, lock and priorities.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutatorState {
    val mutation = AtomicReference<RealMutation?>(null)
    val mutex = Mutex()
}

/**
 * Unlike Compose's, carries no priority for deciding interruption.
 */
class RealMutation(val job: Job)

class InterruptedMutationException(message: String) : CancellationException(message)

enum class MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
