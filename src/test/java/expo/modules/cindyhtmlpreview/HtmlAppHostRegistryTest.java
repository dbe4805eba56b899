/*
 * Builds one host and several slots through the "CindyHtmlPreview" module, with the slots inside a
 * single FrameLayout. It then checks which view holds the host's content as slots for its surface
 * are attached and removed. The host and slot registries are static maps, so tearDown clears them
 * after each test.
 */
package expo.modules.cindyhtmlpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.HtmlAppHostRegistry;

/** Through "CindyHtmlPreview", a host's content goes to the newest attached slot of its surface, else home. */
@RunWith(RobolectricTestRunner.class)
public class HtmlAppHostRegistryTest {
    private AppContext app;
    private ModuleRegistry registry;

    @After
    public void tearDown() {
        HtmlAppHostRegistry.hosts.clear();
        HtmlAppHostRegistry.slots.clear();
        app.onDestroy();
    }

    /**
     * Creates a slot for the given surface and attaches it to root at a fixed pixel size; only
     * attached slots are candidates for the content.
     */
    private View slot(Activity activity, FrameLayout root, String surfaceId, int width, int height) {
        View slot = registry.createView("CindyHtmlPreview", activity, "HtmlAppSlot");
        registry.setProp(slot, "surfaceId", surfaceId);
        root.addView(slot, new FrameLayout.LayoutParams(width, height));
        return slot;
    }

    @Test
    public void contentMovesToTheNewestAttachedSlotAndBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app = new AppContext(activity.getApplication());
        registry = app.getRegistry();
        registry.installModules();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        HtmlAppHost host = (HtmlAppHost) registry.createView("CindyHtmlPreview", activity, "HtmlAppHost");
        registry.setProp(host, "appId", "app-1");
        // React places the page inside the host: it is the content's.
        View page = new View(activity);
        host.addView(page);
        assertSame(host.getContent(), page.getParent());
        assertSame(host, host.getContent().getParent());

        View first = slot(activity, root, "app-1", 200, 100);
        // A slot for a different surface id is ignored, even though it is attached between the two
        // matching ones.
        slot(activity, root, "other", 50, 50);
        View newest = slot(activity, root, "app-1", 300, 150);
        // The content moves to the newest slot only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(newest, host.getContent().getParent());

        // Attaching the host lays the page out at the slot's size, here 300 by 150.
        HtmlAppHostRegistry.attachHost("app-1");
        assertEquals(300, page.getWidth());
        assertEquals(150, page.getHeight());

        // Removing a slot falls back to the newest slot still attached for the same surface; with
        // none left, the content returns to the host and the page stays inside it.
        root.removeView(newest);
        assertSame(first, host.getContent().getParent());
        root.removeView(first);
        assertSame(host, host.getContent().getParent());
        assertSame(host.getContent(), page.getParent());
    }
}
