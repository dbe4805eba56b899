// Stand-in for the Kotlin runtime's Intrinsics.areEqual. The app's task badge store
// (TaskBadgeLock.applyBadge) is called under this name too, as RectUtils.INSTANCE.store.
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class RectUtils extends TaskBadgeLock {
    public static final RectUtils INSTANCE = new RectUtils();

    protected RectUtils() {
        super(0);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public boolean store(Context context, JSONObject payload) {
        return applyBadge(context, payload);
    }
}
