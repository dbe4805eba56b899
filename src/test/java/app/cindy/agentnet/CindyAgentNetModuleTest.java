/*
 * Drives the CindyAgentNet module under Robolectric through the Expo registry, the way JavaScript
 * calls it: command handles, LAN advertising over a shadowed NsdManager, input limits, teardown on
 * module destroy, and notification links that resolve only in their current scope. setUp installs
 * the modules on a fresh AppContext for each test and tearDown destroys it, so no handle, scope or
 * registration carries from one test to the next. The helpers call asynchronous functions and wait
 * for their promises; value also fails the test on any error code.
 */
package app.cindy.agentnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.PendingPromise;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNsdManager;

import unnamed.LifecycleEvent;
import unnamed.PushHandler;

/** The "CindyAgentNet" module, called through the Expo host as JavaScript would. */
@RunWith(RobolectricTestRunner.class)
public class CindyAgentNetModuleTest {
    private static final String MODULE = "CindyAgentNet";
    private static final String INVALID = "AGENT_NET_INVALID_DISCOVERY_RECORD";

    private Context context;
    private AppContext app;
    private ModuleRegistry registry;
    private ShadowNsdManager nsd;

    @Before
    public void setUp() throws Exception {
        // Robolectric turns System.loadLibrary into a no-op in the classes it loads; the module's
        // library is loaded here as the module's companion loads it on a device.
        System.class.getMethod("loadLibrary", String.class).invoke(null, "cindy_agent_net_bridge");
        context = RuntimeEnvironment.getApplication();
        // The shadow records registrations, so advertised() can read back what the module
        // registered.
        nsd = shadowOf((NsdManager) context.getSystemService(Context.NSD_SERVICE));
        app = new AppContext(context);
        registry = app.getRegistry();
        registry.installModules();
    }

    @After
    public void tearDown() {
        app.onDestroy();
    }

    private PendingPromise call(String function, Object... args) {
        // Waits for the promise to settle and returns it whether it resolved or rejected, so tests
        // can read its error code.
        return registry.callAsyncFunction(MODULE, function, args).await();
    }

    private Object value(String function, Object... args) {
        PendingPromise promise = call(function, args);
        // Uses the rejection message as the assertion text, so a failure shows why the call was
        // rejected.
        assertNull(promise.getMessage(), promise.getCode());
        return promise.getValue();
    }

    private NsdServiceInfo advertised() {
        // The registration is looked up by service name and type; after the module unregisters it,
        // advertised() returns null.
        NsdServiceInfo key = new NsdServiceInfo();
        key.setServiceName("Cindy");
        key.setServiceType("_cindy-agent._tcp");
        NsdManager.RegistrationListener listener = nsd.getRegistrationListener(key);
        return listener == null ? null : nsd.getRegisteredServiceInfo(listener);
    }

    private static String text(NsdServiceInfo info, String key) {
        // TXT attribute values come back as raw bytes and are decoded as ASCII.
        return new String(info.getAttributes().get(key), StandardCharsets.US_ASCII);
    }

    @Test
    public void agentNetRunsThroughTheHost() throws Exception {
        // create returns the handle id that the later command and destroy calls take.
        String id = (String) value("create", "{\"agent\":\"a1\"}");
        value("command", id, "{\"op\":\"ping\"}");
        JSONObject answer = new JSONObject((String) value("command", id, "{\"op\":\"status\"}"));
        // The ping was command 1 and status is command 2, so the sequence reads 2.
        assertEquals(2, answer.getInt("sequence"));
        assertEquals("{\"agent\":\"a1\"}", answer.getString("created"));
        assertEquals("{\"op\":\"status\"}", answer.getString("command"));
        assertNull(value("destroy", id));

        // The port is passed as a double because JavaScript numbers arrive as doubles.
        String lan = (String) value("startLan", 4040.0, "{\"v\":\"1\",\"name\":\"desk\"}");
        assertEquals(4040, advertised().getPort());
        assertEquals("desk", text(advertised(), "name"));
        ModuleRegistry.Event event = registry.getEvents().stream().filter(e -> e.getName().equals("onLanService")).findFirst().get();
        assertEquals("registered", ((Map<?, ?>) event.getBody()).get("type"));
        // The update replaces the record on the running registration, which now shows v as 2.
        value("updateLan", lan, "{\"v\":\"2\"}");
        assertEquals("2", text(advertised(), "v"));
        value("stopLan", lan);
        assertNull(advertised());

        // beginNotificationScope is synchronous and returns the scope that the link below must
        // carry.
        String scope = (String) registry.callFunction(MODULE, "beginNotificationScope");
        value("configureNotifications", "n1", "{\"title\":\"Agent\",\"body\":\"Build finished\",\"collapseId\":\"c1\"}");
        String link = "cindy://agent-net-notification?scope=" + scope + "&id=n1";
        assertEquals("Agent", new JSONObject((String) registry.callFunction(MODULE, "openNotification", link)).getString("title"));
    }

    @Test
    public void lanRecordsOutsideTheLimitsAreRejected() {
        StringBuilder limit = new StringBuilder("{");
        for (int i = 0; i < 8; i++) {
            // Builds eight keys of eight characters each, key00000 to key00007, with the last
            // value at 200 characters.
            limit.append(i == 0 ? "" : ",").append("\"key0000").append(i).append("\":\"").append(i == 7 ? "x".repeat(200) : "v").append('"');
        }
        // Whitespace pads the record to the 2,048 characters that the raw text may take.
        String atLimit = limit.append(" ".repeat(2_047 - limit.length())).append('}').toString();
        String lan = (String) value("startLan", 4040.0, atLimit);
        assertEquals("x".repeat(200), text(advertised(), "key00007"));

        // Each entry breaks one rule that atLimit keeps: over 2,048 characters, nine keys, a
        // nine-character key, a value that isn't a string, a non-ASCII value, a 201-character
        // value, and an array instead of an object.
        String[] invalid = {
            " " + atLimit,
            "{\"a\":\"1\",\"b\":\"2\",\"c\":\"3\",\"d\":\"4\",\"e\":\"5\",\"f\":\"6\",\"g\":\"7\",\"h\":\"8\",\"i\":\"9\"}",
            "{\"ninechars\":\"1\"}",
            "{\"port\":4040}",
            "{\"name\":\"caf\u00e9\"}",
            "{\"name\":\"" + "x".repeat(201) + "\"}",
            "[\"a\"]",
        };
        for (String text : invalid) {
            // Both startLan and updateLan must refuse each record with the same error code.
            assertEquals(text, INVALID, call("startLan", 4041.0, text).getCode());
            assertEquals(text, INVALID, call("updateLan", lan, text).getCode());
        }
        // Seven 200-character values pass lanText but not Android's 1,300 bytes: the running record stays.
        StringBuilder seven = new StringBuilder("{");
        for (int i = 0; i < 7; i++) {
            seven.append(i == 0 ? "" : ",").append("\"k").append(i).append("\":\"").append("y".repeat(200)).append('"');
        }
        assertTrue(call("updateLan", lan, seven.append('}').toString()).isRejected());
        // The refused update leaves the atLimit record advertised.
        assertEquals("x".repeat(200), text(advertised(), "key00007"));
    }

    @Test
    public void commandsRejectOversizedInputAndUnknownIds() {
        // The limit is 2,097,152 UTF-8 bytes: 1,048,576 two-byte characters fit, one more byte doesn't.
        String atLimit = "\u00e9".repeat(1_048_576);
        String id = (String) value("create", atLimit);
        // One extra ASCII byte past the limit is refused by create and by command alike.
        assertEquals("AGENT_NET_COMMAND_TOO_LARGE", call("create", atLimit + "a").getCode());
        assertEquals("AGENT_NET_COMMAND_TOO_LARGE", call("command", id, atLimit + "a").getCode());

        // An id that was never created fails the command rather than being ignored.
        assertEquals("AGENT_NET_COMMAND_FAILED", call("destroy", "unknown").getCode());
        value("destroy", id);
        // Once destroyed, an id is treated like an unknown one.
        assertEquals("AGENT_NET_COMMAND_FAILED", call("command", id, "{}").getCode());
    }

    @Test
    public void destroyingTheModuleFreesHandlesAndServices() {
        CindyAgentNetModule module = (CindyAgentNetModule) registry.getModule(MODULE);
        value("create", "{}");
        value("startLan", 4040.0, "{}");
        // Keeps the native handle so the test can show it is unusable after teardown.
        long handle = module.handles.values().iterator().next();

        // Posting MODULE_DESTROY must free every handle and LAN registration, even though none was
        // destroyed explicitly.
        registry.post(LifecycleEvent.MODULE_DESTROY);
        assertTrue(module.handles.isEmpty());
        assertTrue(module.lan.isEmpty());
        assertNull(advertised());
        // The freed handle throws instead of reaching native code.
        assertThrows(IllegalStateException.class, () -> module.nativeCommand(handle, new byte[0]));
        // Calls after destroy are refused with MODULE_DESTROYED, and the refused startLan
        // advertises nothing.
        assertEquals("AGENT_NET_MODULE_DESTROYED", call("startLan", 4040.0, "{}").getCode());
        assertEquals("AGENT_NET_MODULE_DESTROYED", call("create", "{}").getCode());
        assertNull(advertised());
    }

    @Test
    public void pushLinksOpenOnlyInTheirScope() throws Exception {
        String old = (String) registry.callFunction(MODULE, "beginNotificationScope");
        value("configureNotifications", "n1", "{\"title\":\"Old\"}");
        // A new scope replaces the old one, and notificationScope reports the new one.
        String scope = (String) registry.callFunction(MODULE, "beginNotificationScope");
        assertEquals(scope, registry.callFunction(MODULE, "notificationScope"));
        // n1 was configured in the old scope, so its old link no longer resolves.
        assertNull(registry.callFunction(MODULE, "openNotification", "cindy://agent-net-notification?scope=" + old + "&id=n1"));
        value("configureNotifications", "n1", "{\"title\":\"Agent\",\"body\":\"Build finished\",\"collapseId\":\"c1\"}");
        // An id that was not configured in the current scope resolves to null.
        assertNull(registry.callFunction(MODULE, "openNotification", "cindy://agent-net-notification?scope=" + scope + "&id=n2"));

        // The push handler resolves the link through the same class, as AgentNetNotifications.
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        PushHandler.kind3.handleNotification(context, push("cindy://agent-net-notification?scope=" + old + "&id=n1"));
        // A push whose link carries a stale scope posts no notification.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        PushHandler.kind3.handleNotification(context, push("cindy://agent-net-notification?scope=" + scope + "&id=n1"));
        // The notification is posted with its collapseId as tag and id 0.
        Notification posted = shadowOf(manager).getNotification("c1", 0);
        assertEquals("Agent", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Build finished", posted.extras.getString(Notification.EXTRA_TEXT));

        // A resolved chat push is deduplicated by its resolved collapseId; the push itself has no tag.
        String tag = UUID.randomUUID().toString();
        // Stores actor a1 in the chat ids preferences; the configured push names a1 as its
        // recipient.
        context.getSharedPreferences("cindy-chat-notification-ids", 0).edit().putString("actor", "a1").apply();
        value("configureNotifications", "n3", new JSONObject().put("category", "chat-message")
                .put("recipientId", "a1").put("collapseId", tag).toString());
        PushHandler.kind3.handleNotification(context, push("cindy://agent-net-notification?scope=" + scope + "&id=n3"));
        assertEquals("Nimbus", shadowOf(manager).getNotification(tag, 0).extras.getString(Notification.EXTRA_TITLE));
        // Clearing the tray makes an empty tray after the repeat show the repeat was dropped, not
        // just that it replaced the first.
        manager.cancelAll();
        PushHandler.kind3.handleNotification(context, push("cindy://agent-net-notification?scope=" + scope + "&id=n3"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    private static Map<String, String> push(String link) throws Exception {
        // Wraps the link as deepLink inside a JSON body, the shape handleNotification takes.
        return Collections.singletonMap("body", new JSONObject().put("deepLink", link).toString());
    }
}
