// Stand-in for React Native's FLog, renamed.
package unnamed;

import android.util.Log;

public final class LogHelper {
    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
