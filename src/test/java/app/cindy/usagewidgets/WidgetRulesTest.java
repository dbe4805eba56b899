/*
 * Pins down the rules under the widgets: which snapshot state loads for a computer choice, how
 * pinned and hidden lists combine, how counts, money and reset times are formatted, and when a
 * snapshot counts as stale. The state tests write snapshot files through WidgetSnapshots and read
 * them back with WidgetStore. The source rules render a real Quota widget, call the renderer
 * directly and read its content description. The formatting tests call LocaleFormatter and
 * ReportStrings with a fixed now and, where a test needs it, snapshot data.
 */
package app.cindy.usagewidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EmptyState;
import unnamed.ListItem;
import unnamed.LocaleFormatter;
import unnamed.MonthData;
import unnamed.QuotaState;
import unnamed.R;
import unnamed.ReportStrings;
import unnamed.UpdateState;
import unnamed.BaseWidgetProvider;
import unnamed.UsageWidgetRenderer;
import unnamed.WidgetKind;
import unnamed.WidgetStore;

/** The rules the widgets rest on: which computer and sources show, and how they read. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private static final double HOUR = WidgetSnapshots.HOUR;
    private Application context;
    private double now;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        now = System.currentTimeMillis();
    }

    @Test
    public void snapshotStates() throws Exception {
        // With no snapshot file, the state is EmptyState.
        assertSame(EmptyState.INSTANCE, WidgetStore.loadState(context, "auto"));
        WidgetSnapshots.write(context, "{\"version\": 2, \"computers\": []}");
        // A file with version 2 loads as UpdateState, while one that will not parse loads as
        // EmptyState.
        assertSame(UpdateState.INSTANCE, WidgetStore.loadState(context, "auto"));
        WidgetSnapshots.write(context, "not json");
        assertSame(EmptyState.INSTANCE, WidgetStore.loadState(context, "auto"));
        // The first computer was updated five hours before the second, so "auto" should resolve to
        // the second.
        WidgetSnapshots.write(context,
                WidgetSnapshots.computer("old", "Laptop", WidgetSnapshots.payload(now - 5 * HOUR)),
                WidgetSnapshots.computer("new", "Mac", WidgetSnapshots.payload(now)));
        // "auto" is the computer updated last; an id the snapshot lacks shows nothing.
        assertEquals("Mac", ((QuotaState) WidgetStore.loadState(context, "auto")).name);
        assertEquals("Laptop", ((QuotaState) WidgetStore.loadState(context, "old")).name);
        assertSame(EmptyState.INSTANCE, WidgetStore.loadState(context, "gone"));
    }

    @Test
    public void hiddenWinsOverPinnedAndHidingEverySourceKeepsThemAll() throws Exception {
        WidgetSnapshots.write(context, WidgetSnapshots.computer("mac", "Mac", WidgetSnapshots.payload(now,
                WidgetSnapshots.source("claude", "Claude", 0.62, now + HOUR),
                WidgetSnapshots.source("codex", "Codex", 0.78, now + HOUR))));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(QuotaWidgetProvider.class, R.layout.usage_widget);
        // Lets the render from createWidget finish so that it cannot overwrite the renders below.
        BaseWidgetProvider.executor.submit(() -> { }).get();
        context.getSharedPreferences("cindy-usage-widgets", 0).edit()
                .putString("pinned." + id, "[\"codex\", \"claude\"]").putString("hidden." + id, "[\"codex\"]").commit();
        // Called directly, so the views hold the new render as soon as the call returns.
        UsageWidgetRenderer.updateWidget(context, manager, id, WidgetKind.Quota);
        assertEquals("Quotas: Claude 62%", description(manager, id));

        context.getSharedPreferences("cindy-usage-widgets", 0).edit()
                .putString("pinned." + id, "[]").putString("hidden." + id, "[\"codex\", \"claude\"]").commit();
        UsageWidgetRenderer.updateWidget(context, manager, id, WidgetKind.Quota);
        assertEquals("Quotas: Claude 62%, Codex 78%", description(manager, id));
        // Showing a chosen computer refreshes its pin.
        context.getSharedPreferences("cindy-usage-widgets", 0).edit().putString("computer." + id, "mac").commit();
        UsageWidgetRenderer.updateWidget(context, manager, id, WidgetKind.Quota);
        // Only the explicit choice leaves a pin; the earlier renders under "auto" added no key.
        assertEquals(Collections.singleton("mac"), WidgetStore.readPins(context).keySet());
    }

    private static String description(AppWidgetManager manager, int id) {
        return shadowOf(manager).getViewFor(id).findViewById(R.id.widget_image_light).getContentDescription().toString();
    }

    @Test
    public void numbersAndMoney() {
        // Counts round to one significant unit: 1,234,000,000 gives 1.2B, 2,500,000 gives 3M and
        // 1,500 gives 2K, while a negative count gives 0.
        assertEquals("1.2B", LocaleFormatter.formatCount(1234000000));
        assertEquals("3M", LocaleFormatter.formatCount(2500000));
        assertEquals("2K", LocaleFormatter.formatCount(1500));
        assertEquals("0", LocaleFormatter.formatCount(-5));
        ReportStrings strings = new ReportStrings(context, null, (long) now);
        // 12345 becomes 12.3k, 1234.5 rounds to a whole 1,235 with grouping, and 9.5 keeps two
        // decimals.
        assertEquals("$12.3k", strings.formatCurrency(12345));
        assertEquals("$1,235", strings.formatCurrency(1234.5));
        assertEquals("$9.50", strings.formatCurrency(9.5));
    }

    @Test
    public void resetTextAndItsFreshness() throws Exception {
        ReportStrings strings = new ReportStrings(context, null, (long) now);
        ListItem soon = ListItem.parse(WidgetSnapshots.source("a", "A", 0.5, now + 5 * HOUR));
        ListItem today = ListItem.parse(WidgetSnapshots.source("a", "A", 0.5, now + 20 * HOUR));
        ListItem later = ListItem.parse(WidgetSnapshots.source("a", "A", 0.5, now + 25 * HOUR + 60000));
        ListItem past = ListItem.parse(WidgetSnapshots.source("a", "A", 0.5, now - HOUR));
        ListItem kept = ListItem.parse(WidgetSnapshots.source("a", "A", 0.5, now + HOUR).put("unusedAtReset", false));
        // A reset 5 hours away is error and one 20 hours away is warn. One just over 25 hours
        // away, one already past, and a source with unusedAtReset false are all normal, even the
        // last at one hour away.
        assertEquals(Arrays.asList("error", "warn", "normal", "normal", "normal"), Arrays.asList(strings.getFreshness(soon),
                strings.getFreshness(today), strings.getFreshness(later), strings.getFreshness(past), strings.getFreshness(kept)));
        // 25 hours and one minute shows as 1d 1h in full or 1d compact, 5 hours as 5h, and a time
        // in the past as Reset.
        assertEquals("1d 1h", strings.formatResetDuration(later, false));
        assertEquals("1d", strings.formatResetDuration(later, true));
        assertEquals("5h", strings.formatResetDuration(soon, false));
        assertEquals("Reset", strings.formatResetDuration(past, false));
    }

    @Test
    public void staleNoticeAfterSixHours() throws Exception {
        MonthData fresh = new MonthData(WidgetSnapshots.payload(now - 5 * HOUR), null);
        MonthData stale = new MonthData(WidgetSnapshots.payload(now - 9 * HOUR), null);
        // Five hours old gives no hint and nine hours old does, which puts the cutoff between the
        // two.
        assertNull(new ReportStrings(context, fresh, (long) now).getStaleHint());
        assertEquals("Updated 9 h ago", new ReportStrings(context, stale, (long) now).getStaleHint());
        JSONObject overridden = WidgetSnapshots.payload(now - 2 * 24 * HOUR)
                .put("strings", new JSONObject().put("updatedDays", "{{n}} days old"));
        // A template in the payload's strings replaces the built-in text, with {{n}} set to the
        // age in days, here 2.
        assertEquals("2 days old", new ReportStrings(context, new MonthData(overridden, null), (long) now).getUpdatedText());
    }
}
