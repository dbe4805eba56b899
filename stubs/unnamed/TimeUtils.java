// Stand-in for Media3's Util: its log tag, bundle restoring and clamping.
package unnamed;

import android.os.Bundle;

public abstract class TimeUtils {
    public static final String TAG = "Util";

    public static Bundle restoreBundle(Bundle bundle) {
        return bundle;
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
