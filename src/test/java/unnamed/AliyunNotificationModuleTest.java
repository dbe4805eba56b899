/*
 * Drives the "CindyChatNotifications" module through the Expo registry. It checks what each call
 * leaves in SharedPreferences, in the static state of ChatConnectionService and BadgeCounter, and
 * in the services Robolectric records as started or stopped. Async calls go through a helper that
 * idles the main looper before awaiting. The chat service is expected to start only once a focused
 * activity is current.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.cindy.notifications.ChatConnectionService;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.PendingPromise;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The "CindyChatNotifications" module and the task badge, called through the Expo host. */
@RunWith(RobolectricTestRunner.class)
public class AliyunNotificationModuleTest {
    private static final String MODULE = "CindyChatNotifications";
    private Application app;
    private AppContext appContext;
    private ModuleRegistry registry;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        appContext = new AppContext(app);
        registry = appContext.getRegistry();
        registry.installModules();
        // The service's config and running flag are static, so they are reset here so that each
        // test starts with no chat service active.
        ChatConnectionService.activeConfig = null;
        ChatConnectionService.running = false;
    }

    @After
    public void tearDown() {
        appContext.onDestroy();
    }

    /**
     * Work the function posts to the main looper runs when the looper is idled, before the promise
     * is awaited; the helper then returns the resolved value, which may be null.
     */
    private Object call(String function, Object... args) {
        PendingPromise promise = registry.callAsyncFunction(MODULE, function, args);
        shadowOf(Looper.getMainLooper()).idle();
        return promise.await().getValue();
    }

    /**
     * Makes a resumed activity with window focus the current one, which is the condition the start
     * tests need for the chat service.
     */
    private void focusedActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.windowFocusChanged(true);
        appContext.setCurrentActivity(controller.get());
    }

    /**
     * Builds a config that the start test treats as valid once an activity is focused. Its
     * taskBase is left empty, so only the chat base matters, and tests change one field at a time
     * to probe each rule.
     */
    private static Map<String, Object> config(String chatBase) {
        Map<String, Object> config = new HashMap<>();
        config.put("owner", "owner-1");
        config.put("actor", "actor-1");
        config.put("chatBase", chatBase);
        config.put("user", "user-1");
        config.put("taskBase", "");
        config.put("token", "token");
        config.put("title", "Chats");
        config.put("stopLabel", "Stop");
        config.put("preview", true);
        config.put("language", "en");
        return config;
    }

    @Test
    public void moduleCallsReachTheirBodies() throws Exception {
        PendingPromise register = registry.callAsyncFunction(MODULE, "getAliyunPushToken");
        shadowOf(Looper.getMainLooper()).idle();
        // Registration resolves to the push service's device id.
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), register.await().getValue());
        assertNotNull(register.getValue());

        call("setOwner", "owner-1");
        call("setIdentity", "actor-1");
        call("setTaskIdentity", "user-1");
        call("setPreview", false);
        // Identities are kept in separate preference files for chat and for task notifications.
        assertEquals("actor-1", app.getSharedPreferences("cindy-chat-notification-ids", 0).getString("actor", null));
        assertEquals("owner-1", app.getSharedPreferences("cindy-chat-notification-ids", 0).getString("owner", null));
        assertEquals("user-1", app.getSharedPreferences("cindy-task-notification-ids", 0).getString("user", null));
        SharedPreferences background = app.getSharedPreferences("cindy-chat-background", 0);
        assertFalse(background.getBoolean("preview", true));

        // The paused flag lives in the chat background preferences; resume returns true and clears
        // it.
        background.edit().putBoolean("paused", true).apply();
        assertEquals(true, call("isPaused"));
        assertEquals(true, call("resume"));
        assertEquals(false, call("isPaused"));

        // A push stored with the current time is within the retention window, and clearing it with
        // the same body removes it.
        app.getSharedPreferences("cindy-emas-push", 0).edit().putString("last", "{}")
                .putLong("time", System.currentTimeMillis()).apply();
        assertEquals("{}", call("getLastAliyunNotification"));
        call("clearLastAliyunNotification", "{}");
        assertNull(call("getLastAliyunNotification"));

        call("setTaskBadgeIdentity", "tasks", "acct");
        // The badge is applied only for the account set just before, and its badgeCount of 3
        // becomes BadgeCounter.count.
        JSONObject badge = new JSONObject().put("accountId", "acct").put("schemaVersion", 1).put("complete", true)
                .put("version", "1").put("badgeCount", 3).put("waitingCount", 1).put("unreadCount", 2).put("runningCount", 0);
        assertEquals(true, call("applyTaskBadge", badge.toString()));
        assertEquals(3, BadgeCounter.count);

        focusedActivity();
        // The trailing slash of the chat base is dropped before it is stored as baseUrl.
        call("configureNotifications", config("https://chat.example/"));
        assertEquals("https://chat.example", ChatConnectionService.activeConfig.baseUrl);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ChatConnectionService.class.getName(), started.getComponent().getClassName());
        // The positional configure call updates the same active config, which still reports
        // language en afterwards.
        call("configure", "owner-1", "actor-1", "https://chat.example", "token", "Chats", "Stop", true, null);
        assertEquals("en", ChatConnectionService.activeConfig.language);
        call("stop");
        assertNull(ChatConnectionService.activeConfig);
        assertNotNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void theChatServiceStartsOnlyWithAValidConfigAndAFocusedApp() {
        // Even a valid config starts nothing while no focused activity is current.
        call("configureNotifications", config("https://chat.example"));
        assertNull(shadowOf(app).getNextStartedService());
        focusedActivity();
        // Each of these is refused: a base that is not https, a base with user info, a
        // 129-character actor, and a blank token with no base at all.
        call("configureNotifications", config("http://chat.example"));
        call("configureNotifications", config("https://user@chat.example"));
        Map<String, Object> longActor = config("https://chat.example");
        longActor.put("actor", new String(new char[129]).replace('\0', 'a'));
        call("configureNotifications", longActor);
        Map<String, Object> blankToken = config("");
        blankToken.put("token", " ");
        call("configureNotifications", blankToken);
        assertNull(shadowOf(app).getNextStartedService());
        // With no chat base, a task base alone is enough to start the service, and its trailing
        // slash is dropped from serverUrl.
        Map<String, Object> taskOnly = config("");
        taskOnly.put("taskBase", "https://tasks.example/");
        call("configureNotifications", taskOnly);
        assertEquals("https://tasks.example", ChatConnectionService.activeConfig.serverUrl);
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theLastPushIsKeptFiveMinutesAndClearedOnlyByItsBody() {
        SharedPreferences lastPush = app.getSharedPreferences("cindy-emas-push", 0);
        // A push stored 301 seconds ago is older than five minutes (300 s), so nothing is
        // returned.
        lastPush.edit().putString("last", "{}").putLong("time", System.currentTimeMillis() - 301_000L).apply();
        assertNull(call("getLastAliyunNotification"));
        // A time 60 s in the future is refused too, so only times from the recent past count.
        lastPush.edit().putLong("time", System.currentTimeMillis() + 60_000L).apply();
        assertNull(call("getLastAliyunNotification"));
        lastPush.edit().putLong("time", System.currentTimeMillis()).apply();
        // Clearing with a different body leaves the stored push in place.
        call("clearLastAliyunNotification", "{\"other\":1}");
        assertEquals("{}", call("getLastAliyunNotification"));
    }

    @Test
    public void aNewBadgeAccountClearsTheBadgeAndAnEmptyOneZeroesIt() throws Exception {
        call("setTaskBadgeIdentity", "tasks", "acct");
        SharedPreferences badge = app.getSharedPreferences("cindy-task-badge", 0);
        badge.edit().putString("version", "9").apply();
        // Setting the same account again keeps the stored badge version, while switching to a
        // different account erases it.
        call("setTaskBadgeIdentity", "tasks", "acct");
        assertEquals("9", badge.getString("version", null));
        call("setTaskBadgeIdentity", "tasks", "other");
        assertNull(badge.getString("version", null));
        BadgeCounter.count = 5;
        // An empty account zeroes the badge count, and applyTaskBadge refuses both a badge for an
        // empty account and text that is not JSON.
        call("setTaskBadgeIdentity", "tasks", "");
        assertEquals(0, BadgeCounter.count);
        assertEquals(false, call("applyTaskBadge", "{\"accountId\":\"\"}"));
        assertEquals(false, call("applyTaskBadge", "not json"));
    }

    @Test
    public void registrationResolvesNullWhenPushIsOffAndRejectsWhenItFails() {
        PushState.ready = false;
        // The ready flag is static, so the finally block restores it even if the assertion fails.
        try {
            assertNull(call("getAliyunPushToken"));
        } finally {
            PushState.ready = true;
        }
        // Re-initialising the push service with these arguments makes the next registration reject
        // with the EMAS_REGISTER_FAILED code.
        PushServiceFactory.init(app, "", "");
        PendingPromise failed = registry.callAsyncFunction(MODULE, "getAliyunPushToken");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failed.await().isRejected());
        assertEquals("EMAS_REGISTER_FAILED", failed.getCode());
    }
}
