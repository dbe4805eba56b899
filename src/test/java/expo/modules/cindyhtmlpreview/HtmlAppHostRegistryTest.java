package expo.modules.cindyhtmlpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import expo.modules.kotlin.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.HtmlAppHostRegistry;

/** HtmlAppHostRegistry.attachHost: a host's content goes to the newest attached slot of its surface, else home. */
@RunWith(RobolectricTestRunner.class)
public class HtmlAppHostRegistryTest {
    private AppContext app;

    @After
    public void tearDown() {
        HtmlAppHostRegistry.hosts.clear();
        HtmlAppHostRegistry.slots.clear();
        app.onDestroy();
    }

    private HtmlAppSlot slot(Activity activity, FrameLayout root, String surfaceId, int width, int height) {
        HtmlAppSlot slot = new HtmlAppSlot(activity, app);
        slot.setSurfaceId(surfaceId);
        root.addView(slot, new FrameLayout.LayoutParams(width, height));
        return slot;
    }

    @Test
    public void contentMovesToTheNewestAttachedSlotAndBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app = new AppContext(activity.getApplication());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        HtmlAppHost host = new HtmlAppHost(activity, app);
        host.setAppId("app-1");
        assertSame(host, host.getContent().getParent());

        HtmlAppSlot first = slot(activity, root, "app-1", 200, 100);
        slot(activity, root, "other", 50, 50);
        HtmlAppSlot newest = slot(activity, root, "app-1", 300, 150);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(newest, host.getContent().getParent());

        HtmlAppHostRegistry.attachHost("app-1");
        assertEquals(300, host.getContent().getWidth());
        assertEquals(150, host.getContent().getHeight());

        root.removeView(newest);
        assertSame(first, host.getContent().getParent());
        root.removeView(first);
        assertSame(host, host.getContent().getParent());
    }
}
