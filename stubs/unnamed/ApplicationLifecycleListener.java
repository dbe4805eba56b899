// Stand-in for Expo's ApplicationLifecycleListener: the application's create and configuration
// changes, handed to the listeners that the app's packages provide.
package unnamed;

import android.app.Application;

public interface ApplicationLifecycleListener {
    void onCreate(Application application);

    void onConfigurationChanged();
}
