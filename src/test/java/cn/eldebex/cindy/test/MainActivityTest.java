/*
 * Builds MainActivity through Robolectric's full setup and checks two outcomes. First, the content
 * frame holds the React root showing the main component's label, and the splash no longer holds
 * back drawing. Second, a back press finishes the activity.
 */
package cn.eldebex.cindy.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ReactMarkerHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsReactRootAndReleasesSplash() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The React root is expected as the first child of the content frame, and a TextView
        // naming the component is expected as the root's own first child.
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        assertEquals("React root: main", ((TextView) root.getChildAt(0)).getText().toString());
        assertFalse(ReactMarkerHolder.enabled);
        // The pre-draw listener let go of drawing once the content appeared.
        assertFalse(content.getViewTreeObserver().dispatchOnPreDraw());
    }

    @Test
    public void backPressFinishesAboveApi30() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
