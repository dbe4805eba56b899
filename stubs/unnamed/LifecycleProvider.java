// Stand-in for Expo's Package: a package of the app that provides application lifecycle listeners.
package unnamed;

import android.content.Context;

import java.util.List;

public interface LifecycleProvider {
    List<? extends ApplicationLifecycleListener> createApplicationLifecycleListeners(Context context);
}
