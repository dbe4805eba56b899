/*
 * Checks that opening a push from the system notification stores its body and starts the app. The
 * push can arrive through AliyunPushActivity, a NOTIFICATION_OPENED broadcast or a direct
 * AliyunPushReceiver.handlePushBody call. An accepted body is saved under "last" in the
 * "cindy-emas-push" preferences, emitted as an aliyunNotificationOpened event from the
 * CindyChatNotifications module, and followed by a start of MainActivity. Blank, oversized and
 * non-JSON bodies still start MainActivity but leave the preferences and the event list unchanged.
 */
package app.cindy.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import cn.eldebex.cindy.test.MainActivity;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** EMAS pushes opened from the system notification, with the notification module listening. */
@RunWith(RobolectricTestRunner.class)
public class AliyunPushTest {
    private Application app;
    private AppContext appContext;
    private ModuleRegistry registry;
    /**
     * Holds the stored body under "last" and a positive timestamp under "time"; the tests only
     * read it.
     */
    private SharedPreferences lastPush;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        appContext = new AppContext(app);
        registry = appContext.getRegistry();
        // Installing the modules first lets the notification module hear the push and lets its
        // events be recorded in registry.getEvents().
        registry.installModules();
        lastPush = app.getSharedPreferences("cindy-emas-push", 0);
    }

    @After
    public void tearDown() {
        // Destroys the AppContext built in setUp, so the next test starts with its own modules and
        // event list.
        appContext.onDestroy();
    }

    private void assertOpenedApp() {
        // getNextStartedActivity removes the intent it returns, so each call checks a new start;
        // if nothing was started, the null intent makes getComponent throw and the test fails.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    private Object lastEventBody() {
        // Only the newest event is checked, so events already in the registry do not affect the
        // result.
        ModuleRegistry.Event event = registry.getEvents().get(registry.getEvents().size() - 1);
        assertEquals("CindyChatNotifications", event.getSender());
        assertEquals("aliyunNotificationOpened", event.getName());
        return event.getBody();
    }

    @Test
    public void popupActivityOpensTheAppWithThePush() throws Exception {
        Intent intent = new Intent(app, AliyunPushActivity.class).putExtra("title", "Ada").putExtra("summary", "hello")
                .putExtra("ext", new JSONObject().put("body", "{\"id\":1}").toString());
        // setup() takes the activity through create, start and resume, and by the end it must
        // already be finishing.
        AliyunPushActivity activity = Robolectric.buildActivity(AliyunPushActivity.class, intent).setup().get();

        // The "body" string inside the ext JSON is stored unchanged, and the event body is a
        // one-entry map holding that same string.
        assertEquals("{\"id\":1}", lastPush.getString("last", null));
        assertTrue(lastPush.getLong("time", 0) > 0);
        assertEquals(Collections.singletonMap("body", "{\"id\":1}"), lastEventBody());
        assertOpenedApp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receiverOpensTheAppWithThePush() throws Exception {
        app.sendBroadcast(new Intent("com.alibaba.push2.action.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("extraMap", new JSONObject().put("body", "{\"id\":2}").toString()));
        // The broadcast is delivered on the main looper, so it has to be idled before preferences
        // or events are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"id\":2}", lastPush.getString("last", null));
        assertEquals(Collections.singletonMap("body", "{\"id\":2}"), lastEventBody());
        assertOpenedApp();

        // Even with openType "none", the body is still stored and MainActivity is still started.
        app.sendBroadcast(new Intent("com.alibaba.push2.action.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("openType", "none").putExtra("extraMap", new JSONObject().put("body", "{\"id\":3}").toString()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"id\":3}", lastPush.getString("last", null));
        assertOpenedApp();
    }

    @Test
    public void blankOrOversizedBodiesOnlyOpenTheApp() throws Exception {
        // Bodies of 2001 and 2000 copies of the same character place the size cutoff between these
        // two lengths.
        String oversized = new String(new char[2001]).replace('\0', 'é');
        String fits = new String(new char[2000]).replace('\0', 'é');
        // The event count taken first lets the test show that none of the rejected bodies adds an
        // event.
        int events = registry.getEvents().size();
        // Whitespace-only and oversized bodies leave "last" null, because nothing earlier in this
        // test stored a body.
        for (String body : new String[]{"  ", oversized}) {
            AliyunPushReceiver.handlePushBody(app, new JSONObject().put("body", body).toString());
            assertNull(lastPush.getString("last", null));
            assertOpenedApp();
        }
        // Text that does not parse as JSON still starts MainActivity.
        AliyunPushReceiver.handlePushBody(app, "not json");
        assertOpenedApp();
        assertEquals(events, registry.getEvents().size());
        AliyunPushReceiver.handlePushBody(app, new JSONObject().put("body", fits).toString());
        assertEquals(fits, lastPush.getString("last", null));
        // Only the body that fits adds an event.
        assertFalse(registry.getEvents().size() == events);
    }
}
