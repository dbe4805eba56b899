// Stand-in for androidx.core's SplashScreen implementation from API 31: the platform's splash
// screen, dismissed at once when it exits.
package unnamed;

import android.app.Activity;

public class SplashScreenDelegate31 extends SplashScreenDelegate {
    public SplashScreenDelegate31(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        activity.getSplashScreen().setOnExitAnimationListener(view -> view.remove());
    }
}
