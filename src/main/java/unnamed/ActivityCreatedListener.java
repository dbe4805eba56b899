/*
 * On each activity-created lifecycle callback, reads ActivityConstants.flag and hands the activity
 * to ActivityHelper.onCreated.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends LifecycleAdapter {
    @Override
    public void onActivityCreated (Activity activity, Bundle bundle) {
        activity.getClass();
        int flag = ActivityConstants.flag;
        ActivityHelper.onCreated(activity);
    }
}
