/*
 * Runs the "CindyHandheld" module against MainActivity, whose content holds a column of buttons.
 * It sends keys through the window callback and reads the events the registry records. The tests
 * cover key capture and its threshold, the voice key's phases and timing, and the focus ring. They
 * also cover parking of views shorter than 8 dp and moving to another display, with time driven by
 * advancing the main looper clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.eldebex.cindy.test.MainActivity;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLooper;

/** The "CindyHandheld" module called through the Expo host, with MainActivity as the current activity. */
@RunWith(RobolectricTestRunner.class)
public class HandheldModuleTest {
    private MainActivity activity;
    private AppContext app;
    private ModuleRegistry registry;
    private LinearLayout column;
    private Button first;
    private Button last;

    @Before
    public void setUp() {
        // An activity's own context knows its display, as on a device.
        System.setProperty("robolectric.createActivityContexts", "true");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        // The first and last buttons frame the column, and buttons added later are inserted
        // between them.
        first = addButton(100);
        last = addButton(100);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(column);
        ShadowLooper.idleMainLooper();
        app = new AppContext(activity.getApplication());
        app.setCurrentActivity(activity);
        registry = app.getRegistry();
        registry.installModules();
        // The host is resumed after installModules, so the installed modules see the resume; the
        // voice test later pauses it.
        app.onHostResume();
    }

    @After
    public void tearDown() {
        app.onDestroy();
        System.clearProperty("robolectric.createActivityContexts");
    }

    /**
     * While last is still null during setup, buttons are appended; after that, each new button
     * goes just before last, so focus moving down from first meets new buttons in the order they
     * were added.
     */
    private Button addButton(int heightPx) {
        Button button = new Button(activity);
        column.addView(button, last == null ? column.getChildCount() : column.indexOfChild(last), new LinearLayout.LayoutParams(200, heightPx));
        return button;
    }

    private Object call(String function, Object... args) {
        return registry.callAsyncFunction("CindyHandheld", function, args).await().getValue();
    }

    /**
     * Sends the key through the window's callback, the path a real key takes; the result says
     * whether the key was consumed.
     */
    private boolean press(int keyCode, int action) {
        return activity.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    /**
     * Renders each event as name and body, for example onVoiceKey {phase=start}, so whole
     * sequences can be compared as lists of strings.
     */
    private List<String> events() {
        List<String> seen = new ArrayList<>();
        for (ModuleRegistry.Event event : registry.getEvents()) {
            seen.add(event.getName() + " " + event.getBody());
        }
        return seen;
    }

    /**
     * Reads the drawable the module's focus tracker uses for the ring; empty bounds mean no ring
     * is shown.
     */
    private GradientDrawable ring() {
        return ((HandheldModule) registry.getModule("CindyHandheld")).getFocusTracker().highlightDrawable;
    }

    /**
     * Runs pending main-thread work, then fires the column's pre-draw listeners by hand, since the
     * ring and parking checks in these tests only take effect at that point.
     */
    private void settle() {
        ShadowLooper.idleMainLooper();
        column.getViewTreeObserver().dispatchOnPreDraw();
    }

    @Test
    public void capturedKeysAndTheVoiceKeyReachJavaScriptUntilTheModuleGoes() {
        call("configure", Map.of("exploreKey", (double) KeyEvent.KEYCODE_VOICE_ASSIST, "holdMs", 200.0));
        call("setCapturing", true);
        // Both the press and the release of a captured key are consumed, but only the press is
        // reported, carrying BUTTON_Y's key code.
        assertTrue(press(KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.ACTION_DOWN));
        assertTrue(press(KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.ACTION_UP));
        press(KeyEvent.KEYCODE_VOICE_ASSIST, KeyEvent.ACTION_DOWN);
        press(KeyEvent.KEYCODE_VOICE_ASSIST, KeyEvent.ACTION_UP);
        // With holdMs at 200, the end phase is sent 200 ms after release, so at 199 ms only the
        // start has been seen.
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertEquals(List.of("onKeyCaptured {keyCode=100}", "onVoiceKey {phase=start}"), events());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("onVoiceKey {phase=end}", events().get(2));

        // Destroying the host makes the activity its own window callback again, so keys stop
        // reaching JavaScript.
        app.onDestroy();
        assertSame(activity, activity.getWindow().getCallback());
    }

    @Test
    public void keysBelowTheThresholdReachTheApp() {
        List<Integer> reached = new ArrayList<>();
        first.setOnKeyListener((view, keyCode, event) -> reached.add(keyCode));
        first.requestFocus();
        call("setCapturing", true);
        // Before a threshold is configured, these keys go to the focused view's listener and
        // nothing is captured.
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN);
        press(KeyEvent.KEYCODE_BUTTON_B, KeyEvent.ACTION_DOWN);
        assertEquals(List.of(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_BUTTON_B), reached);
        assertEquals(List.of(), events());

        // Once the threshold is set to DPAD_UP's code, that key is consumed and reported instead
        // of reaching the listener.
        call("configure", Map.of("threshold", (double) KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN));
        assertEquals(2, reached.size());
        assertEquals(List.of("onKeyCaptured {keyCode=19}"), events());
    }

    @Test
    public void voiceSessionSpansQuickRepressesAndEndsInTheBackground() {
        call("configure", Map.of("exploreKey", (double) KeyEvent.KEYCODE_BUTTON_L2));
        call("setCapturing", true);
        press(KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.ACTION_DOWN);
        press(KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.ACTION_UP);
        // A new press 300 ms after release falls inside the default hold window, so the session
        // continues while the key is held for another second.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        press(KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(List.of("onVoiceKey {phase=start}"), events());
        // Pausing the host ends an open session at once.
        app.onHostPause();
        assertEquals(List.of("onVoiceKey {phase=start}", "onVoiceKey {phase=end}"), events());
    }

    @Test
    public void ringShowsOnlyWhileCapturingInTheConfiguredColour() {
        first.requestFocus();
        settle();
        assertTrue(ring().getBounds().isEmpty());

        call("setCapturing", true);
        settle();
        Rect expected = new Rect();
        first.getGlobalVisibleRect(expected);
        // The ring extends 3 dp beyond the focused view's visible rectangle on each side: at
        // density 2, a 200 by 100 button gets a 212 by 112 ring.
        int outset = (int) (3 * activity.getResources().getDisplayMetrics().density);
        expected.inset(-outset, -outset);
        assertEquals(expected, ring().getBounds());
        // This stroke colour is the default before any highlightColor is configured.
        assertEquals(0xFFF70121, shadowOf(ring()).getStrokeColor());
        call("configure", Map.of("highlightColor", "#00FF00"));
        // A value that does not parse as a colour is ignored, leaving the green set just before.
        call("configure", Map.of("highlightColor", "not a colour"));
        assertEquals(0xFF00FF00, shadowOf(ring()).getStrokeColor());

        // From API 33 turning capture off waits for the activity to go.
        GradientDrawable drawn = ring();
        call("setCapturing", false);
        assertTrue(drawn.getCallback() != null);
        app.onHostDestroy();
        assertNull(drawn.getCallback());
    }

    @Test
    public void focusedViewsUnder8dpAreParkedWhileCapturing() {
        // The cut-off is 8 dp converted to pixels and truncated: at density 2.5 it is 20, so a 19
        // px button is parked and a 20 px one is not.
        int minimum = (int) (8 * activity.getResources().getDisplayMetrics().density);
        Button tiny = addButton(minimum - 1);
        Button small = addButton(minimum);
        settle();
        tiny.requestFocus();
        assertTrue(tiny.isFocused());

        first.requestFocus();
        call("setCapturing", true);
        tiny.requestFocus();
        ShadowLooper.idleMainLooper();
        assertFalse(tiny.isFocusable());
        // The refocus searches on from the view that had focus, in the configured direction (down).
        assertTrue(small.isFocused());
        small.requestFocus();
        assertTrue(small.isFocused());

        // Growing the parked button to the minimum height makes it eligible again at the next
        // check.
        tiny.getLayoutParams().height = minimum;
        tiny.requestLayout();
        // Parked views are looked at again at most every 500 ms of wall time.
        ((HandheldModule) registry.getModule("CindyHandheld")).getFocusTracker().lastPruneTime = 0;
        settle();
        assertTrue(tiny.isFocusable());
    }

    @Test
    public void movingToADisplayRelaunchesOnlyOnAnotherExistingOne() {
        int second = ShadowDisplayManager.addDisplay("w480dp-h800dp");
        assertEquals(0, call("getCurrentDisplayId"));
        assertEquals(2, ((List<?>) registry.callFunction("CindyHandheld", "getDisplays")).size());
        // Moving to the current display succeeds without a relaunch, and an id with no display is
        // refused; neither starts an activity.
        assertEquals(true, call("moveToDisplay", 0));
        assertEquals(false, call("moveToDisplay", second + 1));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moving to the other existing display relaunches MainActivity in a new task.
        assertEquals(true, call("moveToDisplay", second));
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
