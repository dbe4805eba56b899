// Stand-in for an activity lifecycle callbacks adapter with empty hooks.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public abstract class LifecycleAdapter {
    public void onActivityCreated(Activity activity, Bundle bundle) {}
}
