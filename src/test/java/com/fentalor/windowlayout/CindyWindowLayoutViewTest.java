/*
 * Installs the Expo modules into a fresh AppContext and makes the window-layout view an activity's
 * whole content. It then drives the view's geometry event in two ways: by idling the main looper
 * and by swapping the fold info that WindowInfoTracker reports. The event count in the registry is
 * how the test shows that an unchanged layout sends nothing.
 */
package com.fentalor.windowlayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CindyWindowLayoutView, the "CindyWindowLayout" module's view: onGeometryChange once laid out, then on changes only. */
@RunWith(RobolectricTestRunner.class)
public class CindyWindowLayoutViewTest {
    /**
     * Kept as a field so tearDown can destroy the context the test built.
     */
    private AppContext app;

    @After
    public void tearDown() {
        // The fold override is static, so it goes back to no features before the next test builds
        // its view.
        WindowInfoTracker.overrideWindowLayoutInfo(new WindowLayoutInfo(Collections.emptyList()));
        app.onDestroy();
    }

    @Test
    public void sendsGeometryWhenLaidOutAndWhenFoldsChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app = new AppContext(activity.getApplication());
        app.setCurrentActivity(activity);
        ModuleRegistry registry = app.getRegistry();
        registry.installModules();
        View view = registry.createView("CindyWindowLayout", activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        // Geometry is sent in density-independent units: at density 2 a 720 px wide view reports
        // width 360.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(1, registry.getEvents().size());
        ModuleRegistry.Event first = registry.getEvents().get(0);
        assertEquals("onGeometryChange", first.getName());
        Map<?, ?> geometry = (Map<?, ?>) first.getBody();
        assertEquals(view.getWidth() / density, geometry.get("width"));
        assertEquals(view.getHeight() / density, geometry.get("height"));
        assertEquals(Collections.emptyList(), geometry.get("regions"));

        // A second layout pass with the same size and the same folds must add no event.
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, registry.getEvents().size());

        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        // The hinge is given in window coordinates, 100 px below the view's top and 20 px tall,
        // but the region comes back relative to the view; at density 2 that is y 50 and height 10.
        Rect hinge = new Rect(0, origin[1] + 100, view.getWidth(), origin[1] + 120);
        WindowInfoTracker.overrideWindowLayoutInfo(new WindowLayoutInfo(Collections.singletonList(new FoldingFeature(hinge))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, registry.getEvents().size());
        List<?> regions = (List<?>) ((Map<?, ?>) registry.getEvents().get(1).getBody()).get("regions");
        Map<?, ?> region = (Map<?, ?>) regions.get(0);
        assertEquals("division", region.get("kind"));
        assertEquals(100 / density, region.get("y"));
        assertEquals(20 / density, region.get("height"));
    }
}
