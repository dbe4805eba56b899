// Stand-in for expo-notifications' intent wrapper, renamed; only unreached code uses it.
package unnamed;

import android.content.Intent;

public final class NotificationIntent {
    public final Intent intent;

    public NotificationIntent(Intent intent) {
        this.intent = intent;
    }
}
