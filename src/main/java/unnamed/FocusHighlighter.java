/*
 * Draws a rounded focus ring over the focused view in one activity window. The ring shows only
 * while the HandheldModule is active and the window is not in touch mode. As a view-tree listener
 * it reacts to focus changes, pre-draw passes and touch-mode switches, and each of these ends in
 * updateHighlight, which resizes the overlay drawable. When focus lands on a view too small or
 * hidden to see, that view is parked: it is made unfocusable, its touch-mode flag is kept in a
 * weak map, and a DeferredTask is posted to move focus again. onPreDraw un-parks views later, and
 * detach restores every parked view before it unregisters. updateHighlight and detach do nothing
 * until the attached flag is true.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class FocusHighlighter
        implements ViewTreeObserver.OnGlobalFocusChangeListener,
                   ViewTreeObserver.OnPreDrawListener,
                   ViewTreeObserver.OnTouchModeChangeListener {
    public final HandheldModule manager;
    /**
     * Held weakly so the highlighter itself keeps no strong reference to the activity.
     */
    public final WeakReference activityRef;
    public final float density;
    public final View decorView;
    public final GradientDrawable highlightDrawable;
    public final Rect focusRect;
    public final Rect drawnBounds;
    public final Rect scratchRect;
    /**
     * Maps each parked view to its original focusableInTouchMode flag. Its weak keys let a
     * discarded view drop out of the map without an explicit removal.
     */
    public final WeakHashMap disabledFocusables;
    /**
     * Weak reference to the last focus target that was accepted. It is null when focus was
     * cleared.
     */
    public WeakReference lastFocus;
    /**
     * Time in milliseconds of the last prune pass in onPreDraw. It starts at 0, so the first pass
     * with parked views runs at once.
     */
    public long lastPruneTime;
    public boolean attached;

    public FocusHighlighter(
        HandheldModule manager,
        Activity activity
    ) {
        super();
        this.manager = manager;
        this.activityRef = new WeakReference<>(activity);
        this.decorView = activity.getWindow().getDecorView();
        // Converts the dp sizes used below into pixels: 12 dp corners, 8 dp minimum visible size,
        // and a 3 dp ring offset and stroke width.
        this.density = this.decorView.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, and the fill color 0 is transparent, so only the
        // stroke set in setStrokeColor is visible.
        drawable.setShape(0);
        drawable.setCornerRadius(this.density * 12.0F);
        drawable.setColor(0);
        this.highlightDrawable = drawable;
        this.focusRect = new Rect();
        this.drawnBounds = new Rect();
        this.scratchRect = new Rect();
        this.disabledFocusables = new WeakHashMap<>();
    }

    public final void detach() {
        if (!this.attached) {
            return;
        }
        // Parked views are made focusable again before the listeners go away, because after that
        // nothing would ever un-park them.
        this.restoreFocusables();
        this.attached = false;
        View view = this.decorView;
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Listeners are removed only from a live observer, since ViewTreeObserver throws
        // IllegalStateException when used after it has died.
        if (observer.isAlive()) {
            observer.removeOnGlobalFocusChangeListener(this);
            observer.removeOnPreDrawListener(this);
            observer.removeOnTouchModeChangeListener(this);
        }
        view.getOverlay().remove(this.highlightDrawable);
    }

    /**
     * A view counts as visible only when it is shown, has an on-screen rect, and is at least 8 dp
     * on both sides. For example, at density 2.0 the minimum is 16 px, so a 20x10 px rect fails on
     * its height. The check writes into the shared scratchRect.
     */
    public final boolean isSufficientlyVisible(View view) {
        if (!view.isShown()) {
            return false;
        }
        Rect rect = this.scratchRect;
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        float minSize = 8.0f * this.density;
        if (rect.width() < minSize) {
            return false;
        }
        return rect.height() >= minSize;
    }

    /**
     * Works out where the ring should be and redraws only when that changes. It has to run on
     * every pre-draw, because the focused view can move or scroll without any focus event.
     */
    public final void updateHighlight() {
        if (!this.attached) {
            return;
        }
        Reference ref = this.lastFocus;
        View focused = ref != null ? (View) ref.get() : null;
        HandheldModule module = this.manager;
        boolean inactive = !HandheldModule.isActive(module);
        View view = this.decorView;
        Rect rect = this.focusRect;
        if (inactive
                || view.isInTouchMode()
                || focused == null
                || focused == view
                || !focused.isAttachedToWindow()
                || !focused.isShown()
                || module.isObscured(focused, view)
                || !focused.getGlobalVisibleRect(rect)) {
            // An empty rect gives the drawable zero bounds, which hides the ring.
            rect.setEmpty();
        } else {
            // Grow the ring a little beyond the focused view's bounds.
            float px = 3.0f * this.density;
            // For example, at density 2.0 px is 6 and the inset is -6, so the visible rect
            // (100,100,200,150) grows to (94,94,206,156).
            int inset = -((int) px);
            rect.inset(inset, inset);
        }
        Rect bounds = this.drawnBounds;
        // This runs on every pre-draw, so invalidating on every call would request a new frame
        // each frame. An unchanged rect therefore returns early.
        if (RectUtils.areEqual(rect, bounds)) {
            return;
        }
        bounds.set(rect);
        this.highlightDrawable.setBounds(bounds);
        view.invalidate();
    }

    /**
     * Puts every parked view back to focusable with its saved touch-mode flag, then empties the
     * map.
     */
    public final void restoreFocusables() {
        WeakHashMap map = this.disabledFocusables;
        Set entries = map.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            View view = (View) entry.getKey();
            Boolean touchMode = (Boolean) entry.getValue();
            // Parked views had just taken focus, so setting them focusable again returns them to
            // that state.
            view.setFocusable(true);
            view.setFocusableInTouchMode(touchMode.booleanValue());
        }
        map.clear();
    }

    /**
     * Only views in this highlighter's window serve as the origin of a refocus.
     */
    public final boolean ownsView(View view) {
        return view.getRootView() == this.decorView;
    }

    /**
     * The stroke is 3 dp wide but never thinner than 2 px. For example, at density 0.5 the width
     * computes to 1 and is raised to 2.
     */
    public final void setStrokeColor(int color) {
        int width = (int) (3.0f * this.density);
        if (width < 2) {
            width = 2;
        }
        this.highlightDrawable.setStroke(width, color);
        this.decorView.invalidate();
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        HandheldModule module = this.manager;
        boolean disableNonFocusable = false;
        if (HandheldModule.isActive(module)
            && newFocus != null
            && newFocus != this.decorView
            && !this.isSufficientlyVisible(newFocus)) {
            disableNonFocusable = true;
        }
        if (disableNonFocusable) {
            // Focus landed on a view too small to see: park it as unfocusable
            // (remembering its touch-mode flag) and hand focus back.
            WeakHashMap map = this.disabledFocusables;
            // At most 64 views are parked. Once the map is full, this focus change is dropped
            // entirely, leaving lastFocus and the ring as they were.
            if (map.size() >= 64) {
                return;
            }
            // The touch-mode flag is read before setFocusable(false), because that call also
            // clears focusability in touch mode.
            boolean touchMode = newFocus.isFocusableInTouchMode();
            map.put(newFocus, touchMode);
            newFocus.setFocusable(false);
            int ringSize = module.getRingSize();
            // Moving focus again happens later on the main handler, outside this listener
            // callback, with the previous focus and the current ring size.
            module.getMainHandler()
                .post(
                    new DeferredTask(this, module, oldFocus, ringSize)
                );
            return;
        }
        // Only focus that is kept reaches this point, so a parked view never becomes lastFocus.
        this.lastFocus = newFocus != null ? new WeakReference<>(newFocus) : null;
        this.updateHighlight();
    }

    @Override
    public boolean onPreDraw() {
        WeakHashMap map = this.disabledFocusables;
        if (!map.isEmpty()) {
            long now = System.currentTimeMillis();
            // At most every 500 ms, make parked views focusable again once
            // they are visible or the module is no longer active.
            if (now - this.lastPruneTime >= 500L) {
                // The timestamp is updated before the scan, so the next scan waits at least 500 ms
                // whatever this one finds.
                this.lastPruneTime = now;
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    View view = (View) entry.getKey();
                    Boolean touchMode = (Boolean) entry.getValue();
                    HandheldModule module = this.manager;
                    // A view stays parked only while the module is active and the view is detached
                    // or still too small to see. In every other case it is restored and removed
                    // through the iterator, which avoids a ConcurrentModificationException.
                    if (HandheldModule.isActive(module)
                        && (!view.isAttachedToWindow()
                            || !this.isSufficientlyVisible(
                                view
                            ))) {
                        continue;
                    }
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(touchMode.booleanValue());
                    iterator.remove();
                }
            }
        }
        this.updateHighlight();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public void onTouchModeChanged(boolean isInTouchMode) {
        // Entering touch mode hides the ring, and leaving it brings the ring back, both through
        // updateHighlight.
        this.updateHighlight();
    }
}
