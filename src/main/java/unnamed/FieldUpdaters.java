/*
 * Implements AtomicHelper's atomic operations on AtomicFuture and WaiterNode fields through five
 * reflective AtomicReferenceFieldUpdater instances. The take methods swap a TOMBSTONE into a field
 * and hand back the old value. The set methods do lazy ordered writes, and the cas methods retry
 * until the swap succeeds or the field no longer holds the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends AtomicHelper {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;

    /**
     * The parameter order (thread, next, state, head, value) differs from the field order, so
     * callers must pass the updaters in exactly this sequence.
     */
    public FieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater stateUpdater, final AtomicReferenceFieldUpdater headUpdater, final AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final ListenerNode takeHandle(final AtomicFuture future) {
        // Atomically swaps in TOMBSTONE and returns whatever was there before. Only the first call
        // gets the real listener list, and any later call receives TOMBSTONE itself.
        return (ListenerNode) this.headUpdater.getAndSet(future, ListenerNode.TOMBSTONE);
    }

    @Override
    public final WaiterNode takeState(final AtomicFuture future) {
        return (WaiterNode) this.stateUpdater.getAndSet(future, WaiterNode.TOMBSTONE);
    }

    @Override
    public final void setNext(final WaiterNode waiter, final WaiterNode next) {
        // lazySet is an ordered store that other threads may observe later than a volatile write
        // would become visible.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(final WaiterNode waiter, final Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casHandle(final AtomicFuture future, final ListenerNode expected, final ListenerNode update) {
        // Retry while the field still holds the expected value, so a spurious failure does not count as a miss
        while (!this.headUpdater.compareAndSet(future, expected, update)) {
            if (this.headUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(final AtomicFuture future, final Object expected, final Object update) {
        // Uses the same retry rule as casHandle: false only when the value field no longer holds
        // expected by reference.
        while (!this.valueUpdater.compareAndSet(future, expected, update)) {
            if (this.valueUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casState(final AtomicFuture future, final WaiterNode expected, final WaiterNode update) {
        while (!this.stateUpdater.compareAndSet(future, expected, update)) {
            if (this.stateUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }
}
