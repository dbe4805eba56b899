// Stand-in for androidx.core's ContextCompat.startForegroundService (tp.O) under another name.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter extends tp {
    private ServiceStarter() {
    }

    public static void start(Context context, Intent intent) {
        O(context, intent);
    }
}
