/*
 * Main React Native activity. Before handing off to the base class, it installs a splash-screen
 * delegate chosen by API level, subscribes a shared listener to React markers, and attaches a
 * pre-draw listener to the content view. It also changes back-button handling on older Android
 * releases.
 */
package cn.eldebex.cindy.test;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.bridge.ReactMarker;

import unnamed.ActivityCallback;
import unnamed.PreDrawListener;
import unnamed.ReactActivityBase;
import unnamed.ReactMarkerHolder;
import unnamed.SplashScreenDelegate;
import unnamed.SplashScreenDelegate31;

public final class MainActivity extends ReactActivityBase {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final boolean enabled = ReactMarkerHolder.enabled;
        // API 31 and later get the API 31 delegate variant; earlier releases use the base
        // delegate.
        final SplashScreenDelegate delegate = Build.VERSION.SDK_INT >= 31 ? new SplashScreenDelegate31(this) : new SplashScreenDelegate(this);
        delegate.install();
        ReactMarker.addListener(ReactMarkerHolder.listener);
        final View decorView = this.findViewById(android.R.id.content);
        decorView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(4, decorView));
        delegate.setCallback(new ActivityCallback(28));
        // Saved state is not passed on, so the base activity always starts as if new and does not
        // restore earlier view state.
        super.onCreate(null);
    }

    @Override
    public final void onBackPressed() {
        // On Android 11 and below, keep the app alive in the background instead of finishing it
        if (Build.VERSION.SDK_INT <= 30) {
            // moveTaskToBack returns false when the task cannot be moved, and in that case the
            // default back handling runs instead.
            if (this.moveTaskToBack(false)) {
                return;
            }
            super.onBackPressed();
            return;
        }
        super.onBackPressed();
    }
}
