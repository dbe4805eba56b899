// Stand-in for expo-notifications' badge helper: the launcher's badge can't be set here, so it keeps the count.
package unnamed;

import android.content.Context;

public class BadgeCounter {
    public static volatile int count;

    public static boolean update(Context context, int count) {
        BadgeCounter.count = count;
        return true;
    }
}
