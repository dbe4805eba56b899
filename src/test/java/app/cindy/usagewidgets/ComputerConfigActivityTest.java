/*
 * Drives the widget setup activity under Robolectric, as the launcher would for a placed widget,
 * and checks its result and what it stores. Each test may write a snapshot through
 * WidgetSnapshots, bind a fake widget id to a provider class, seed the per-widget preferences
 * keyed "computer.<id>", "pinned.<id>" and "hidden.<id>", then launch the activity with the
 * configure intent. It works the dialog through shadow helpers and view-tree searches by text,
 * content description or Switch type. After each step that posts work it idles the main looper,
 * and it checks the finishing state, result code and widget id in the result intent.
 */
package app.cindy.usagewidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BaseWidgetProvider;
import unnamed.WidgetStore;


/** The setup screen as the launcher opens it for a placed widget. */
@RunWith(RobolectricTestRunner.class)
public class ComputerConfigActivityTest {
    private Application context;
    private AppWidgetManager manager;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(context);
        // The same preferences file the activity writes; mode 0 is MODE_PRIVATE.
        prefs = context.getSharedPreferences("cindy-usage-widgets", 0);
    }

    private void writeTwoComputers() throws Exception {
        // The first computer is fresh and has two sources that reset 2 and 30 hours from now. The
        // second was updated an hour earlier and has no sources.
        double now = System.currentTimeMillis();
        WidgetSnapshots.write(context,
                WidgetSnapshots.computer("mac", "Mac", WidgetSnapshots.payload(now,
                        WidgetSnapshots.source("claude", "Claude", 0.62, now + 2 * WidgetSnapshots.HOUR),
                        WidgetSnapshots.source("codex", "Codex", 0.78, now + 30 * WidgetSnapshots.HOUR))),
                WidgetSnapshots.computer("pc", "Laptop", WidgetSnapshots.payload(now - WidgetSnapshots.HOUR)));
    }

    /** A widget the launcher has bound and is setting up. */
    private int place(Class<?> provider) {
        // The provider info lets the activity tell which widget kind it is setting up; the fake id
        // is always 3.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, provider);
        shadowOf(manager).addBoundWidget(3, info);
        return 3;
    }

    private Activity launch(int id) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
        // Id 0 leaves the extra out, which is how a launch with no widget is simulated.
        if (id != 0) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        }
        // setup() runs the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(ComputerConfigActivity.class, intent).setup().get();
        // The dialog and any early finish are posted to the main looper, so the looper has to run
        // before a test inspects them.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertResult(Activity activity, int code, int id) {
        // The default of -1 tells a missing extra apart from a returned id of 0.
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(code, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void withoutAWidgetIdItIsCancelled() {
        // A cancelled launch with no widget still returns an extra of 0, which is
        // AppWidgetManager.INVALID_APPWIDGET_ID.
        assertResult(launch(0), Activity.RESULT_CANCELED, 0);
    }

    @Test
    public void withNoComputersItSavesAuto() throws Exception {
        // With no snapshot file, no picker is shown and the activity saves "auto" and finishes
        // right away.
        int id = place(QuotaWidgetProvider.class);
        assertResult(launch(id), Activity.RESULT_OK, id);
        assertEquals("auto", prefs.getString("computer." + id, null));
    }

    @Test
    public void usageWidgetPicksAComputerFromTheList() throws Exception {
        writeTwoComputers();
        int id = place(UsageWidgetProvider.class);
        // The stored choice "pc" should be preselected in the list.
        prefs.edit().putString("computer." + id, "pc").commit();
        Activity activity = launch(id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        // Three rows: the latest-computer entry, then the two computers in snapshot order, so "pc"
        // is at position 2.
        assertEquals(3, items.length);
        assertEquals("Mac", items[1].toString());
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        // Row 1 is the computer with id "mac".
        shadowOf(dialog).clickOnItem(1);
        assertResult(activity, Activity.RESULT_OK, id);
        assertEquals("mac", prefs.getString("computer." + id, null));
        // The widget was rendered for that computer, which pins it.
        BaseWidgetProvider.executor.submit(() -> { }).get();
        assertTrue(WidgetStore.readPins(context).containsKey("mac"));

        // Launching again for the same id and cancelling returns RESULT_CANCELED rather than OK.
        Activity cancelled = launch(id);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertResult(cancelled, Activity.RESULT_CANCELED, id);
    }

    @Test
    public void quotaWidgetPanelSavesComputerPinnedAndHidden() throws Exception {
        writeTwoComputers();
        int id = place(QuotaWidgetProvider.class);
        prefs.edit().putString("computer." + id, "pc").commit();
        Activity activity = launch(id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The computer rows: Latest computer, Mac, Laptop; Laptop has no sources, pick Mac and list its.
        List<View> rows = new ArrayList<>();
        // The text view itself is not the click target; its parent row is, so the click goes to
        // the parent.
        collect(dialog.getWindow().getDecorView(), "Mac", rows);
        ((View) rows.get(0).getParent()).performClick();
        idle();
        // Pin Claude through the Add row, hide Codex.
        click(dialog, "+  Pin a source");
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        // Switches are collected in view-tree order; the saved hidden list below shows the second
        // one belongs to the second source.
        switches(dialog).get(1).setChecked(true);
        // The positive button is what writes the computer, pinned and hidden lists.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertResult(activity, Activity.RESULT_OK, id);
        assertEquals("mac", prefs.getString("computer." + id, null));
        assertEquals("[\"claude\"]", prefs.getString("pinned." + id, null));
        assertEquals("[\"codex\"]", prefs.getString("hidden." + id, null));

        Activity cancelled = launch(id);
        // The negative button cancels without saving.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertResult(cancelled, Activity.RESULT_CANCELED, id);
    }

    @Test
    public void pinnedSourcesMoveAreRemovedAndStopAtSeven() throws Exception {
        writeTwoComputers();
        int id = place(QuotaWidgetProvider.class);
        prefs.edit().putString("computer." + id, "mac")
                .putString("pinned." + id, "[\"a\", \"b\", \"c\", \"d\", \"e\", \"f\", \"g\"]").commit();
        Activity activity = launch(id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(find(dialog, "+  Pin a source"));
        // Move b up, then a (now second) down, then remove g.
        buttons(dialog, "Move up").get(1).performClick();
        idle();
        buttons(dialog, "Move down").get(1).performClick();
        idle();
        // The first row cannot move up and the seventh cannot move down.
        assertFalse(buttons(dialog, "Move up").get(0).isEnabled());
        assertFalse(buttons(dialog, "Move down").get(6).isEnabled());
        // Removing index 6 drops g and leaves six pins.
        buttons(dialog, "Remove").get(6).performClick();
        idle();
        // Six pinned and Claude and Codex unpinned: the Add row is back.
        assertTrue(find(dialog, "+  Pin a source") != null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertResult(activity, Activity.RESULT_OK, id);
        // Both sides go through JSONArray so that spacing in the stored string does not matter.
        assertEquals(new JSONArray("[\"b\", \"c\", \"a\", \"d\", \"e\", \"f\"]").toString(), prefs.getString("pinned." + id, null));
    }

    private static void collect(View view, String text, List<View> found) {
        // A depth-first walk that keeps every TextView whose text equals the search text exactly,
        // in view-tree order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static View find(AlertDialog dialog, String text) {
        List<View> found = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), text, found);
        // Returns null when nothing matches, which lets a test assert that a row is absent.
        return found.isEmpty() ? null : found.get(0);
    }

    private static void click(AlertDialog dialog, String text) {
        find(dialog, text).performClick();
    }

    private static List<View> buttons(AlertDialog dialog, String description) {
        List<View> found = new ArrayList<>();
        // Matches views whose content description contains the text, ignoring case, in view-tree
        // order; the raw cast is there because the platform method takes an ArrayList<View>.
        dialog.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List) found, description,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    private static List<Switch> switches(AlertDialog dialog) {
        List<Switch> found = new ArrayList<>();
        collectSwitches(dialog.getWindow().getDecorView(), found);
        return found;
    }

    private static void collectSwitches(View view, List<Switch> found) {
        // Same depth-first walk as collect, but it keeps views by Switch type instead of by text.
        if (view instanceof Switch) {
            found.add((Switch) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSwitches(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
