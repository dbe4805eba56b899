// Stand-in for androidx.core's splash screen view provider implementation: plain declaration, only unreached code uses it.
package unnamed;

import android.view.View;

public final class SplashViewImpl {
    public View getSplashView() {
        return null;
    }

    public void remove() {
    }
}
