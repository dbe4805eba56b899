// Stand-in for a logging helper, renamed; only unreached code uses it.
package unnamed;

import android.util.Log;

public final class WarningLog {
    public static void warn(String message) {
        Log.w("unnamed", message);
    }
}
