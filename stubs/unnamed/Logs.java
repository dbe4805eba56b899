// Stand-in for androidx's logging helper.
package unnamed;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Cindy", message, error);
    }
}
