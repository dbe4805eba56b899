// Stand-in for androidx.core's ContextCompat.startForegroundService.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void start(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
