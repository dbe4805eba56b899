// Stand-in for the library helper told of each created activity.
package unnamed;

import android.app.Activity;

public abstract class ActivityHelper {
    public static void onCreated(Activity activity) {}
}
