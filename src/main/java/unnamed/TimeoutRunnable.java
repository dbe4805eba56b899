package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PushTimeoutTask under the name that the push bridge builds it by.
 */
public final class TimeoutRunnable extends PushTimeoutTask {
    public TimeoutRunnable(int kind, AtomicBoolean gate, PushModuleHost promise) {
        super(kind, gate, promise);
    }
}
