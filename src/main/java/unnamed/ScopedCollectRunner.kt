package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/**
 * Mode picks one of four loops, and scope and block are cast to match it. Mode 2 takes its
 * receiver as an ItemSink. Mode 3 reads scope as the event pass.
 */
private class ScopedCollectRunner(
    val mode: Int,
    val scope: Any?,
    val block: Any?
) {
    suspend fun run(receiver: Any?) {
        
        when (mode) {
            0 -> {
                
                val body = block as (suspend (EventScope) -> Unit)
                val scope = scope as CoroutineContext
                val frame = receiver as EventScope
                runMode0(scope, frame, body)
            }
            1 -> {
                
                val parked = block as PressHandler
                val frame = receiver as EventScope
                runMode1(parked, frame)
            }
            2 -> {
                
                val box = block as ValueSupplier
                val scope = receiver as ItemSink
                runMode2(scope, box)
            }
            else -> {
                
                val outcome = block as ResultRef
                val latest = scope as EventPass
                val frame = receiver as EventScope
                runMode3(outcome, frame, latest)
            }
        }
    }

    private suspend fun runMode0(scope: CoroutineContext, receiver: EventScope, block: suspend (EventScope) -> Unit) {
        while (true) {
            // Reruns the block for each gesture until the context is no longer active.
            if (!scope.isActive) {
                return
            }
            try {
                block(receiver)
                // Waiting for every pointer to lift keeps one gesture from starting the block
                // twice.
                PointerWaits.awaitAllUp(receiver, EventPass.Final)
            } catch (exception: CancellationException) {
                if (!scope.isActive) {
                    throw exception
                }
                PointerWaits.awaitAllUp(receiver, EventPass.Final)
            }
        }
    }

    private suspend fun runMode1(parked: PressHandler, receiver: EventScope) {
        val listener = PressDetector.awaitDown(receiver) as InputChange
        val key = listener.time
        parked.onDown()
        // Waits until the first pressed pointer is no longer held down.
        while (true) {
            val event = receiver.awaitEvent(EventPass.Main) as InputEvent
            val found = event.changes.any { candidate ->
                candidate.id == listener.id && candidate.pressed
            }
            if (!found) {
                parked.onUp()
                return
            }
        }
    }

    // Emits supplied values until the supplier returns null.
    private suspend fun runMode2(state: ItemSink, block: ValueSupplier) {
        while (true) {
            val result = block.invoke()
            if (result == null) {
                return
            }
            state.emit(result)
        }
    }

    /**
     * The checks run in order: all released completes with the first change, type 2 interrupts,
     * then any consumed or outside change cancels.
     */
    private suspend fun runMode3(outcome: ResultRef, receiver: EventScope, latest: EventPass) {
        while (true) {
            val item = receiver.awaitEvent(latest) as InputEvent
            if (item.changes.all { ChangeChecks.isReleased(it) }) {
                outcome.value = PressCompleted(item.changes[0])
                return
            }
            if (item.type == 2) {
                outcome.value = PressInterrupted.INSTANCE
                return
            }
            if (item.changes.any { candidate ->
                    candidate.isConsumed() || ChangeChecks.isOutside(candidate, receiver.config.x, receiver.bounds())
                }
            ) {
                outcome.value = PressCancelled.INSTANCE
                return
            }
            // The same event is checked again at the Final pass, so consumption by later handlers
            // also cancels.
            val settled = receiver.awaitEvent(EventPass.Final) as InputEvent
            if (settled.changes.any { candidate ->
                    candidate.isConsumed()
                }
            ) {
                outcome.value = PressCancelled.INSTANCE
                return
            }
        }
    }
}
