// Stand-in for AndroidX Fragment's FragmentManager.isLoggingEnabled.
package unnamed;

import android.util.Log;

public abstract class LogLevels {
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
