/*
 * Rejects the registration promise with a timeout error when run, unless the registration callback
 * settled it first.
 */
package unnamed;

import expo.modules.kotlin.Promise;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Push registration's timeout: unless registration answered first, it rejects the promise.
 */
public class PushTimeoutTask implements Runnable {
    public final int kind;
    public final AtomicBoolean gate;
    public final Promise promise;

    public PushTimeoutTask(int kind, AtomicBoolean gate, Promise promise) {
        this.kind = kind;
        this.gate = gate;
        this.promise = promise;
    }

    @Override
    public void run() {
        // Only the first of timeout and callback flips the shared gate, so the promise settles
        // once.
        if (gate.compareAndSet(false, true)) {
            promise.reject("EMAS_REGISTER_TIMEOUT", "Push registration timed out", null);
        }
    }
}
