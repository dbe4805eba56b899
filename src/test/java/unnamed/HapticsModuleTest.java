/*
 * Sets up a focused activity with haptic feedback turned on in system settings and a vibrator that
 * reports only the tick primitive. It then calls "CindyHaptics" play synchronously and inspects
 * the primitives ShadowVibrator recorded. The tests cover the selection pattern, an 80 ms throttle
 * and the gates that refuse a call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.os.VibrationEffect;
import android.provider.Settings;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

/** "CindyHaptics" play(style), called through the Expo host with a focused activity. */
@RunWith(RobolectricTestRunner.class)
public class HapticsModuleTest {
    private AppContext app;
    private ModuleRegistry registry;
    private ActivityController<Activity> controller;
    private ShadowVibrator vibrator;

    @Before
    public void setUp() {
        // Window focus is one of the gates, so setup starts with the window focused.
        controller = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true);
        Activity activity = controller.get();
        Settings.System.putInt(activity.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 1);
        vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        vibrator.setHasVibrator(true);
        // Only the tick primitive is reported as supported, and under this setting the gate test
        // expects impact to be refused.
        vibrator.setSupportedPrimitives(Collections.singletonList(VibrationEffect.Composition.PRIMITIVE_TICK));
        app = new AppContext(activity.getApplication());
        app.setCurrentActivity(activity);
        registry = app.getRegistry();
        registry.installModules();
    }

    @After
    public void tearDown() {
        app.onDestroy();
    }

    /**
     * Calls play synchronously through the registry; the returned Boolean says whether the call
     * was accepted.
     */
    private boolean play(String style) {
        return (Boolean) registry.callFunction("CindyHaptics", "play", style);
    }

    @Test
    public void selectionPlaysOneTick() {
        assertTrue(play("selection"));
        assertEquals(1, vibrator.getPrimitiveSegmentsInPrimitiveEffects().size());
        assertEquals(VibrationEffect.Composition.PRIMITIVE_TICK, vibrator.getPrimitiveSegmentsInPrimitiveEffects().get(0).id);
        assertEquals(0.35f, vibrator.getPrimitiveSegmentsInPrimitiveEffects().get(0).scale, 0.001f);
    }

    @Test
    public void callsWithin80MsAreRefused() {
        assertTrue(play("commit"));
        // Advancing the looper clock by 79 ms keeps the second call inside the 80 ms window, and
        // one more ms opens it again. Because a selection follows a commit, the throttle applies
        // across styles.
        ShadowLooper.idleMainLooper(79, TimeUnit.MILLISECONDS);
        assertFalse(play("commit"));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(play("selection"));
    }

    @Test
    public void gatesRefuseWithoutVibrating() {
        assertFalse(play("impact"));
        // Each gate is tried on its own after the previous one is restored: haptic setting off,
        // then window unfocused, then no current activity.
        Settings.System.putInt(app.getCurrentActivity().getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        assertFalse(play("selection"));
        Settings.System.putInt(app.getCurrentActivity().getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 1);
        controller.windowFocusChanged(false);
        assertFalse(play("selection"));
        controller.windowFocusChanged(true);
        app.setCurrentActivity(null);
        assertFalse(play("selection"));
        // None of the refused calls reached the vibrator.
        assertTrue(vibrator.getPrimitiveSegmentsInPrimitiveEffects().isEmpty());
    }
}
