/*
 * Feeds badge payloads to RectUtils.INSTANCE.store and checks which ones it accepts, given the
 * account id kept under "account" in the cindy-task-badge preferences. An accepted payload names
 * that account, has schemaVersion 1 and a boolean complete, a version not below the last one, and
 * counts that are non-negative ints with badgeCount equal to waitingCount plus unreadCount. An
 * accepted payload sets the stored count and BadgeCounter.count; an incomplete one is recorded but
 * changes neither.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskBadgeLockTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("cindy-task-badge", 0);
        prefs.edit().putString("account", "acct").apply();
    }

    /**
     * Passes every check unless a test overrides a field with put; badgeCount is always waiting +
     * unread.
     */
    private static JSONObject payload(String version, long waiting, long unread) throws Exception {
        return new JSONObject().put("accountId", "acct").put("schemaVersion", 1).put("complete", true)
                .put("version", version).put("badgeCount", waiting + unread).put("waitingCount", waiting)
                .put("unreadCount", unread).put("runningCount", 0);
    }

    @Test
    public void onlyTheStoredAccountAndSchemaOneAreAccepted() throws Exception {
        assertFalse(RectUtils.INSTANCE.store(context, payload("1", 1, 1).put("accountId", "other")));
        assertFalse(RectUtils.INSTANCE.store(context, payload("1", 1, 1).put("schemaVersion", 2)));
        assertFalse(RectUtils.INSTANCE.store(context, payload("1", 1, 1).put("complete", "true")));
        // With an empty stored account, even an equal empty accountId is refused.
        prefs.edit().putString("account", "").apply();
        assertFalse(RectUtils.INSTANCE.store(context, payload("1", 1, 1).put("accountId", "")));
    }

    @Test
    public void versionsMustNotGoBack() throws Exception {
        // Even with no version stored, "01" and "1.0" are refused, while "10" is accepted next.
        assertFalse(RectUtils.INSTANCE.store(context, payload("01", 1, 1)));
        assertFalse(RectUtils.INSTANCE.store(context, payload("1.0", 1, 1)));
        assertTrue(RectUtils.INSTANCE.store(context, payload("10", 1, 1)));
        // "9" after "10" is refused, so versions compare as numbers and not as strings, where "9"
        // would sort after "10".
        assertFalse(RectUtils.INSTANCE.store(context, payload("9", 5, 5)));
        assertTrue(RectUtils.INSTANCE.store(context, payload("11", 2, 1)));
        // The count comes from the last accepted payload: 2 + 1 = 3.
        assertEquals(3, BadgeCounter.count);
    }

    @Test
    public void countsMustFitAndAddUp() throws Exception {
        assertFalse(RectUtils.INSTANCE.store(context, payload("1", 1, 1).put("badgeCount", 3)));
        assertFalse(RectUtils.INSTANCE.store(context, payload("1", -1, 1).put("badgeCount", 0)));
        assertFalse(RectUtils.INSTANCE.store(context, payload("1", 1, 1).put("runningCount", 2.5)));
        // A waiting count of 2^31 does not fit an int and is refused; 2^31 - 1 is accepted.
        assertFalse(RectUtils.INSTANCE.store(context, payload("1", 2147483648L, 0)));
        assertTrue(RectUtils.INSTANCE.store(context, payload("1", 2147483647L, 0)));
    }

    @Test
    public void anIncompleteVersionIsKeptAndNotApplied() throws Exception {
        BadgeCounter.count = 0;
        assertFalse(RectUtils.INSTANCE.store(context, payload("5", 2, 2).put("complete", false)));
        assertFalse(prefs.getBoolean("complete", true));
        // The complete payload of the same version 5 is then refused, and the count stays 0.
        assertFalse(RectUtils.INSTANCE.store(context, payload("5", 2, 2)));
        assertEquals(0, BadgeCounter.count);
        assertTrue(RectUtils.INSTANCE.store(context, payload("6", 2, 2)));
        assertTrue(RectUtils.INSTANCE.store(context, payload("6", 9, 9)));
        // Version 6 applies once as 2 + 2 = 4; its repeat with 9 + 9 still returns true but
        // changes neither the stored count nor the live one.
        assertEquals(4, prefs.getInt("count", 0));
        assertEquals(4, BadgeCounter.count);
    }
}
