package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import expo.modules.cindyhtmlpreview.HtmlAppHost;
import expo.modules.cindyhtmlpreview.HtmlAppSlot;
import expo.modules.kotlin.views.ExpoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks live [HtmlAppHost]s by surface id and the [HtmlAppSlot]s that may display them.
 */
public abstract class HtmlAppHostRegistry {
    /**
     * Both collections hold WeakReferences, so a lookup can yield a cleared entry. hosts is keyed
     * by app id.
     */
    public static final LinkedHashMap hosts = new LinkedHashMap<>();
    public static final ArrayList slots = new ArrayList<>();

    /**
     * Moves a surface's live [HtmlAppHost] content into the most recently added attached slot
     * with a matching surface id, or back into the host itself when there is none, then forces
     * measure and layout to the container's size.
     */
    public static void attachHost(String appId) {
        appId.getClass();
        StaleSlotPredicate predicate = new StaleSlotPredicate(25);
        ArrayList slots = HtmlAppHostRegistry.slots;
        // Slots are pruned with the predicate before any lookup, even when no host is found
        // afterwards.
        CollectionsKt.removeAll(slots, predicate);
        WeakReference weakReference = (WeakReference) hosts.get(appId);
        // An unknown id or a collected host leaves the views untouched.
        if (weakReference == null) return;
        HtmlAppHost host = (HtmlAppHost) weakReference.get();
        if (host == null) return;
        ArrayList attachedSlots = new ArrayList<>();
        for (WeakReference slotReference : (ArrayList<WeakReference>) slots) {
            HtmlAppSlot htmlAppSlot = (HtmlAppSlot) slotReference.get();
            if (htmlAppSlot != null) {
                attachedSlots.add(htmlAppSlot);
            }
        }
        // The search walks backwards so the most recently added matching, attached slot wins.
        ListIterator listIterator = attachedSlots.listIterator(attachedSlots.size());
        Object element;
        while (true) {
            boolean hasPrevious = listIterator.hasPrevious();
            if (!hasPrevious) {
                element = null;
                break;
            }
            element = listIterator.previous();
            HtmlAppSlot candidate = (HtmlAppSlot) element;
            if (Intrinsics.areEqual(candidate.getSurfaceId(), appId) && candidate.getAttached$cindy_html_preview_release()) {
                break;
            }
        }
        ExpoView container = (HtmlAppSlot) element;
        if (container == null) {
            container = host;
        }
        // Android refuses to add a view that still has a parent, so the content is detached first.
        // A non-ViewGroup parent is left as it is.
        if (host.getContent().getParent() != container) {
            ViewParent parent = host.getContent().getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                group.removeView(host.getContent());
            }
            // -1, -1 is MATCH_PARENT for both width and height.
            container.addView(host.getContent(), new ViewGroup.LayoutParams(-1, -1));
        }
        // The content is re-measured even when it is already in place, so a resized container
        // still takes effect.
        HtmlAppHostRegistry.measureAndLayout(host.getContent(), container.getWidth(), container.getHeight());
    }

    /**
     * Measures the frame exactly to the given size and lays it out at the origin.
     */
    public static void measureAndLayout(FrameLayout frame, int width, int height) {
        frame.getClass();
        frame.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, width, height);
    }
}
