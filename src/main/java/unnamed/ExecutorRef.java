/*
 * Holds a registry, a weakly referenced listener and the executor for that listener; the weak
 * reference lets the listener be garbage-collected while this holder still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ExecutorRef {
    public final ListenerRegistry registry;
    public final WeakReference listener;
    public final Executor executor;

    public ExecutorRef(ListenerRegistry listenerRegistry, Listener listener, Executor executor) {
        this.registry = listenerRegistry;
        this.listener = new WeakReference(listener);
        this.executor = executor;
    }
}
