// Stand-in for androidx.core's ContextCompat.startForegroundService, renamed.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class tp {
    protected tp() {
    }

    public static void O(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
