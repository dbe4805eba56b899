// Stand-in for Compose's internal, renamed: the error log of the text toolbar.
package unnamed;

import android.util.Log;

public abstract class ErrorLog {
    public static void error(String message) {
        Log.e("Compose", message);
    }
}
