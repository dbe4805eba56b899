/*
 * Packs one of four deferred jobs into a single Runnable, chosen by the tag in second: 9 refreshes
 * home-screen widgets, 0 moves keyboard focus, 1 replaces or inserts player items, and any other
 * tag runs an upload attempt. Each constructor stores its arguments in the untyped slots first,
 * third, forth and fifth, and run casts them back to the types that branch expects. A task must
 * therefore be built by the constructor matching its branch, or the casts in run fail.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;

import java.util.List;
import java.util.Objects;

public final class DeferredTask implements Runnable
{
    /**
     * The branch selector read by run. The upload constructor fixes it to 2, the focus constructor
     * to 0 and the item constructor to 1, while the widget constructor takes it from its caller.
     */
    public final int second;
    public final Object first;
    public final Object third;
    public final Object forth;
    public final int fifth;
    /**
     * Only the widget constructor sets this, to a broadcast PendingResult that may be null. It
     * stays null for every other job.
     */
    public Object sixth;

    /**
     * Widget job: fifth is fixed at 0, and run treats the job as a widget refresh only when the
     * caller passes 9 as second.
     */
    public DeferredTask(final Context first, final int[] third, final WidgetKind forth, final BroadcastReceiver.PendingResult sixth, final int second) {
        this.second = second;
        this.first = first;
        this.third = third;
        this.forth = forth;
        this.fifth = 0;
        this.sixth = sixth;
    }

    /**
     * Upload job: tag 2 matches no case, so run reaches the default branch. fifth carries the
     * attempt count that is passed on or incremented there.
     */
    public DeferredTask(final UploadRunner first, final UploadTarget third, final int fifth, final Runnable forth) {
        this.second = 2;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.forth = forth;
    }

    @Override
    public final void run() {
        switch (this.second) {
            case 9: {
                final Context context = (Context)this.first;
                final AppWidgetManager manager = AppWidgetManager.getInstance(context);
                try {
                    // Widgets are updated one at a time in array order. The finally block below
                    // runs even if the loop itself throws.
                    for (final int widgetId : (int[])this.third) {
                        // A widget that fails to render leaves the others to update.
                        try {
                            UsageWidgetRenderer.updateWidget(context, manager, widgetId, (WidgetKind)this.forth);
                        } catch (final RuntimeException e) {
                            Log.e("UsageWidgets", "Failed to update widget " + widgetId, e);
                        }
                    }
                } finally {
                    // The setup screen posts the job without a broadcast to finish.
                    if (this.sixth != null) {
                        ((BroadcastReceiver.PendingResult)this.sixth).finish();
                    }
                }
                return;
            }
            case 0: {
                final FocusHighlighter focusHighlighter = (FocusHighlighter)this.first;
                final HandheldModule handheldModule = (HandheldModule)this.third;
                View view = (View)this.forth;
                // When the highlighter is detached or the handheld module is inactive, the task
                // does nothing.
                if (focusHighlighter.attached && HandheldModule.isActive(handheldModule)) {
                    View next = null;
                    // Only a still attached, focusable view owned by the highlighter is used as the search origin
                    if (view == null || !view.isAttachedToWindow() || !view.isFocusable() || !focusHighlighter.ownsView(view)) {
                        view = null;
                    }
                    if (view != null) {
                        // fifth is the focus direction, used both for the search and for the
                        // request on the view it finds.
                        next = view.focusSearch(this.fifth);
                    }
                    if (next != null) {
                        next.requestFocus(this.fifth);
                    } else if (view != null) {
                        view.requestFocus();
                    } else {
                        // Without a usable origin, focus goes to the decor view with 130, the
                        // View.FOCUS_DOWN direction.
                        focusHighlighter.decorView.requestFocus(130);
                    }
                }
                return;
            }
            case 1: {
                final ItemUpdateHost itemUpdateHost = (ItemUpdateHost)this.first;
                final List list = (List)this.third;
                final PlayerEvent playerEvent = (PlayerEvent)this.forth;
                final PlayerController controller = ((PlayerSession)itemUpdateHost.session).controller;
                // -1 in fifth means the list replaces all player items. Any other value is the
                // index where the list is inserted.
                if (this.fifth == -1) {
                    controller.player.setItems(list);
                } else {
                    controller.player.addItems(this.fifth, list);
                }
                new SparseBooleanArray().append(20, true);
                final Object defaults = SharedDefaults.DEFAULT;
                controller.dispatch(playerEvent);
                return;
            }
            default: {
                final UploadRunner runner = (UploadRunner)this.first;
                final UploadTarget target = (UploadTarget)this.third;
                final Runnable runnable = (Runnable)this.forth;
                // The primary section runs inside the guard section before connectivity is
                // checked. If the device is offline, a ReschedulingTask runs under the guard
                // instead. A SectionException from either guarded step reschedules the target with
                // the attempt count raised by one.
                final CriticalSection guardSection = (CriticalSection)runner.guardSection;
                try {
                    final CriticalSection primarySection = (CriticalSection)runner.primarySection;
                    Objects.requireNonNull(primarySection);
                    guardSection.runCritical(new SectionTask(primarySection, 1));
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. An active
                    // network that is not connected counts as offline.
                    final NetworkInfo activeNetworkInfo = ((ConnectivityManager)((Context)runner.context)
                            .getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        runner.upload(target, this.fifth);
                        return;
                    }
                    guardSection.runCritical(new ReschedulingTask(this.fifth, runner, target));
                } catch (final SectionException e) {
                    ((RetryScheduler)runner.scheduler).schedule(target, this.fifth + 1, false);
                } finally {
                    // The completion runnable runs on every path, including the early return after
                    // a successful upload and the exception path.
                    runnable.run();
                }
                return;
            }
        }
    }

    /**
     * Focus job: fifth is the direction that run hands to focusSearch and requestFocus.
     */
    public DeferredTask(final FocusHighlighter first, final HandheldModule third, final View forth, final int fifth) {
        this.second = 0;
        this.first = first;
        this.third = third;
        this.forth = forth;
        this.fifth = fifth;
    }

    /**
     * Item job: fifth is -1 to replace all items, or an insertion index otherwise.
     */
    public DeferredTask(final ItemUpdateHost first, final int fifth, final List third, final PlayerEvent forth) {
        this.second = 1;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.forth = forth;
    }
}
