// Stand-in for androidx.core's SplashScreen implementation before API 31: the launch theme's window
// background is the splash, so install has nothing to set up; it keeps the keep-on-screen condition.
package unnamed;

import android.app.Activity;

public class SplashScreenDelegate {
    public final Activity activity;
    public ActivityCallback condition;

    public SplashScreenDelegate(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }

    public void setCallback(ActivityCallback condition) {
        this.condition = condition;
    }
}
