// Stand-in for Compose's lifecycle-bound dispose, renamed; only unreached code uses it.
package unnamed;

import android.view.View;

public final class LifecycleBinding {
    public static DisposeHandle bind(View view, Object lifecycle) {
        return null;
    }
}
