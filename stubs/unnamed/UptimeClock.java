// Stand-in for the uptime clock a Compose gesture reads.
package unnamed;

import android.os.SystemClock;

public abstract class UptimeClock {
    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
