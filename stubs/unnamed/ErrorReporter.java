// Stand-in for React Native's error reporting at start-up: logs an error that stops start-up.
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ReactNative", "Start-up failed", error);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
