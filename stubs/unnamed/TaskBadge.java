// Stand-in for expo-notifications' badge helper (BadgeCounter) under another name.
package unnamed;

import android.content.Context;

public final class TaskBadge extends BadgeCounter {
    private TaskBadge() {
    }

    public static boolean setCount(Context context, int count) {
        return update(context, count);
    }
}
