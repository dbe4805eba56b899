/*
 * Completes a fragment operation with a transition signal when run, after first logging that the
 * operation's transition has completed if verbose logging is enabled for the "FragmentManager"
 * tag. Case 0 and every other kind take the same steps.
 */
package unnamed;

import android.util.Log;

public final class TransitionCompleteRunnable implements Runnable {
    public final int kind;
    public final FragmentOperation operation;
    public final TransitionSignal signal;

    public TransitionCompleteRunnable(FragmentOperation operation, TransitionSignal signal, int kind) {
        this.kind = kind;
        this.operation = operation;
        this.signal = signal;
    }

    public final void run() {
        int idx = this.kind;
        TransitionSignal transitionSignal = this.signal;
        FragmentOperation fragmentOperation = this.operation;
        switch (idx) {
            default:
                // The message string is built only when verbose logging is enabled.
                if (LogLevels.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + fragmentOperation + " has completed");
                }
                // Passes the stored signal to the operation's complete method.
                fragmentOperation.complete(transitionSignal);
                return;
            case 0:
                if (LogLevels.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + fragmentOperation + " has completed");
                }
                fragmentOperation.complete(transitionSignal);
                return;
        }
    }
}
