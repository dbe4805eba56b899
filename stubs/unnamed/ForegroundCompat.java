// Stand-in for androidx.core's ServiceCompat, renamed: starts a service in the foreground with a type.
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForegroundWithType(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }

    public static void startForegroundWithLegacyType(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
