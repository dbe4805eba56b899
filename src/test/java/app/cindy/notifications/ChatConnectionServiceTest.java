/*
 * Drives ChatConnectionService through the CindyChatNotifications module's configureNotifications
 * call, against a LoopbackChatServer. The tests cover the foreground notification, the chat
 * socket, paged inbox reads, the task event stream and its saved cursor, and preview redaction.
 * They also cover reconnect delays, stop and pause handling, config replacement and refresh
 * requests when a token is refused. The service keeps its state in the static fields activeConfig
 * and running, which outlive a test, so tearDown clears them along with the service, the
 * AppContext and the server. next() takes requests in the order they arrive, notifications are
 * read from the shadow NotificationManager, and drained() and await() wait for work on the
 * service's executor or the main looper.
 */
package app.cindy.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The chat background service and the task push stream, started by the
 * "CindyChatNotifications" module's call, against the loopback servers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectionServiceTest {
    /**
     * Instant.toString gives ISO-8601 text, so cursor(i) values one second apart an hour from
     * class load sort in the same order as i.
     */
    private static final Instant LATER = Instant.now().plusSeconds(3600);

    private Context context;
    private AppContext appContext;
    private ModuleRegistry registry;
    private ShadowNotificationManager notifications;
    private LoopbackChatServer server;
    /**
     * Stays null until start builds a service; tearDown destroys the service only when one was
     * built.
     */
    private ServiceController<ChatConnectionService> controller;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        notifications = shadowOf(context.getSystemService(NotificationManager.class));
        appContext = new AppContext(context);
        registry = appContext.getRegistry();
        registry.installModules();
        // The module gets a resumed, focused activity as its current activity before any call is
        // made.
        appContext.setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get());
        server = new LoopbackChatServer();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        // These statics are shared between service instances, so clearing them keeps one test's
        // config or running flag from reaching the next.
        ChatConnectionService.activeConfig = null;
        ChatConnectionService.running = false;
        appContext.onDestroy();
        server.close();
    }

    /** The module's start call with a config, as JavaScript makes it. */
    private void configure(String chatBase, String taskBase, boolean preview, String token) {
        Map<String, Object> config = new HashMap<>();
        config.put("owner", "owner-1");
        config.put("actor", "actor-1");
        config.put("chatBase", chatBase);
        config.put("token", token);
        config.put("title", "Chat is connected");
        config.put("stopLabel", "Stop");
        config.put("preview", preview);
        config.put("language", "en");
        config.put("taskBase", taskBase);
        config.put("user", "user-1");
        registry.callAsyncFunction("CindyChatNotifications", "configureNotifications", config);
        // Idling runs the module's queued main-looper work, so the service intent it starts is
        // ready for start() to pick up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the service that the module's call asked for. */
    private ChatConnectionService start(String chatBase, String taskBase, boolean preview, String token) {
        configure(chatBase, taskBase, preview, token);
        // The service is built from the intent the module started, so it receives exactly what the
        // call sent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        controller = Robolectric.buildService(ChatConnectionService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private ChatConnectionService start(String chatBase, String taskBase, boolean preview) {
        // Most tests use LoopbackChatServer.TOKEN, which the inbox request shows as "Bearer
        // token-1"; the refused-token test passes "stale" instead.
        return start(chatBase, taskBase, preview, LoopbackChatServer.TOKEN);
    }

    private static String id(int i) {
        // Zero-pads i into the last UUID group; for example, id(7) ends in 000000000007 and also
        // serves as the notification tag.
        return String.format("00000000-0000-0000-0000-%012d", i);
    }

    private static String cursor(int i) {
        return LATER.plusSeconds(i).toString();
    }

    private static JSONObject chatItem(int i, String text) throws Exception {
        JSONObject payload = new JSONObject().put("category", "chat-message").put("recipientId", "actor-1")
                .put("collapseId", id(i)).put("title", "Ada").put("sender", "ada").put("body", text);
        // An inbox item for actor-1 that carries its id, its cursor and a chat-message payload
        // collapsed under id(i).
        return new JSONObject().put("id", id(i)).put("cursor", cursor(i)).put("payload", payload);
    }

    private static String[] taskEvent(String eventId, int i, String text) throws Exception {
        JSONObject data = new JSONObject().put("category", "session-done").put("recipientId", "user-1")
                .put("notificationId", id(i)).put("collapseId", id(i)).put("title", "Task done").put("body", text);
        // An event for the task stream: an event id, the name "notification" and a session-done
        // payload for user-1.
        return new String[] {eventId, "notification", data.toString()};
    }

    private RecordedRequest next() throws Exception {
        // takeRequest returns null if nothing arrives within 30 s, and assertNotNull turns that
        // into a failure.
        RecordedRequest request = server.server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull(request);
        return request;
    }

    /** Waits until the inbox drain in progress on the service's thread has finished. */
    private static void drained(ChatConnectionService service) throws Exception {
        // Relies on the single service thread: the empty task finishes only after the drain queued
        // before it, and get gives up after 20 s.
        service.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
    }

    private static void await(BooleanSupplier condition) throws Exception {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        // Polls every 10 ms for up to 20 s, idling the main looper on each pass so work posted
        // there can run.
        while (!condition.getAsBoolean()) {
            assertTrue(System.nanoTime() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private long posted() {
        // Counts only the chat-messages channel, which leaves out the foreground notification on
        // chat-background.
        return notifications.getAllNotifications().stream().filter(n -> "chat-messages".equals(n.getChannelId())).count();
    }

    private String text(int i) {
        // Chat and task notifications are posted under the tag id(i) with id 0.
        Notification posted = notifications.getNotification(id(i), 0);
        assertNotNull(posted);
        return posted.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void chatServiceGoesForegroundAndPostsTheInbox() throws Exception {
        server.inbox.add(chatItem(1, "hello"));
        ChatConnectionService service = start(server.baseUrl(), "", true);

        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals("chat-background", ongoing.getChannelId());
        assertEquals("Stop", ongoing.actions[0].title.toString());
        // The socket connects before the inbox is read.
        assertEquals("/v1/ws", next().getPath());
        RecordedRequest inbox = next();
        assertEquals("Bearer token-1", inbox.getHeader("Authorization"));
        assertEquals("en", inbox.getHeader("Accept-Language"));
        // Messages are posted on the executor, so the drain must finish before the notification is
        // checked.
        drained(service);
        assertEquals("hello", text(1));
        // After the drain, the cursor has advanced to the last item read.
        assertEquals(cursor(1), service.cursor);
    }

    @Test
    public void taskStreamPostsItsUsersNotificationsAndSavesTheCursor() throws Exception {
        server.events.add(taskEvent("17-0", 1, "done"));
        // An empty chatBase leaves only the task stream, so the first request belongs to the
        // stream.
        start("", server.baseUrl(), true);

        RecordedRequest stream = next();
        assertEquals("/api/device-link/push-stream", stream.getRequestUrl().encodedPath());
        assertEquals("Bearer token-1", stream.getHeader("Authorization"));
        assertEquals("text/event-stream", stream.getHeader("Accept"));
        await(() -> notifications.getNotification(id(1), 0) != null);
        assertEquals("done", text(1));
        // The event id "17-0" is saved as the stream cursor in preferences after the post.
        await(() -> "17-0".equals(context.getSharedPreferences("cindy-task-notification-cursor", 0).getString("cursor", "")));
    }

    @Test
    public void inboxIsReadInPagesFromTheCursorAndAgainOnASocketMessage() throws Exception {
        // With 150 items, the requests are the socket, then page one, then page two after item
        // 100, which shows a page holds 100 items.
        for (int i = 1; i <= 150; i++) {
            server.inbox.add(chatItem(i, "message " + i));
        }
        ChatConnectionService service = start(server.baseUrl(), "", true);
        next();
        next();
        RecordedRequest second = next();
        assertEquals(cursor(100), second.getRequestUrl().queryParameter("after"));
        assertEquals(id(100), second.getRequestUrl().queryParameter("afterId"));
        drained(service);
        assertEquals(150, posted());

        server.inbox.add(chatItem(151, "one more"));
        // An "inbox" message on the socket starts a new read from the saved cursor, cursor(150).
        server.socket.send("inbox");
        RecordedRequest third = next();
        assertEquals(cursor(150), third.getRequestUrl().queryParameter("after"));
        drained(service);
        assertEquals("one more", text(151));
        // Four requests are the socket, two pages and the re-read; the 50-item second page ended
        // the drain without a third page.
        assertEquals(4, server.server.getRequestCount());
    }

    @Test
    public void oneDrainReadsAtMostTenPages() throws Exception {
        // All 1001 items are for actor-2, so nothing is posted, yet the cursor still moves past
        // each item that was read.
        for (int i = 1; i <= 1001; i++) {
            JSONObject item = chatItem(i, "for another actor");
            item.getJSONObject("payload").put("recipientId", "actor-2");
            server.inbox.add(item);
        }
        ChatConnectionService service = start(server.baseUrl(), "", true);
        for (int i = 0; i <= 10; i++) {
            next();
        }
        drained(service);
        assertEquals(cursor(1000), service.cursor);
        // The socket plus 10 pages of 100 makes 11 requests and stops at cursor(1000), leaving
        // item 1001 unread.
        assertEquals(11, server.server.getRequestCount());
        assertEquals(0, posted());
    }

    @Test
    public void inboxPageOverHalfAMebibyteIsRefused() throws Exception {
        // A 512 KiB text pushes the page past half a mebibyte, so the page is dropped: nothing is
        // posted and the cursor stays where it was.
        server.inbox.add(chatItem(1, "x".repeat(512 * 1024)));
        ChatConnectionService service = start(server.baseUrl(), "", true);
        String before = service.cursor;
        next();
        next();
        drained(service);
        assertEquals(0, posted());
        assertEquals(before, service.cursor);
    }

    @Test
    public void previewOffKeepsMessageTextOutOfChatAndTaskNotifications() throws Exception {
        server.inbox.add(chatItem(1, "hello"));
        server.events.add(taskEvent("3-0", 2, "done"));
        // Both bases point at one server, so the socket, inbox and stream requests arrive in no
        // fixed order and are keyed by path.
        ChatConnectionService service = start(server.baseUrl(), server.baseUrl(), false);

        Map<String, RecordedRequest> requests = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            RecordedRequest request = next();
            requests.put(request.getRequestUrl().encodedPath(), request);
        }
        // With preview off, the stream request sends preview=0.
        assertEquals("0", requests.get("/api/device-link/push-stream").getRequestUrl().queryParameter("preview"));
        drained(service);
        await(() -> notifications.getNotification(id(2), 0) != null);
        // Both notifications are posted with empty text.
        assertEquals("", text(1));
        assertEquals("", text(2));
    }

    @Test
    public void droppedSocketReconnectsAfterOneSecondDoublingToThirty() throws Exception {
        // The socket upgrade is refused with 503 every time.
        server.socketStatus = 503;
        start(server.baseUrl(), "", true);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The delays double from 1 s, and 16 s doubled to 32 s is capped at 30 s, which then
        // repeats.
        for (long delay : new long[] {1000, 2000, 4000, 8000, 16000, 30000, 30000}) {
            assertEquals("/v1/ws", next().getPath());
            await(() -> !looper.getNextScheduledTaskTime().isZero());
            // The delay is the gap between the next scheduled main-looper task and the current
            // uptime.
            assertEquals(delay, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
            // Moving the clock forward by the delay runs the scheduled reconnect, which produces
            // the next socket request.
            looper.idleFor(Duration.ofMillis(delay));
        }
    }

    @Test
    public void taskStreamReconnectsFromItsCursorAndWaitsAMinuteWhenLimited() throws Exception {
        server.events.add(taskEvent("5-1", 1, "done"));
        start("", server.baseUrl(), true);

        // The first connection has no cursor, so it sends no "after".
        assertNull(next().getRequestUrl().queryParameter("after"));
        await(() -> notifications.getNotification(id(1), 0) != null);
        // From here on, the stream answers with 429.
        server.streamStatus = 429;
        // The stream ended after a keep-alive, so it comes back from its cursor after 1 s and the jitter.
        RecordedRequest again = next();
        assertEquals("5-1", again.getRequestUrl().queryParameter("after"));
        // Any other failure would try again within 3 s; 429 waits a minute.
        assertNull(server.server.takeRequest(3500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void stopPausesAndAPausedOrConfiglessStartStopsAtOnce() {
        ChatConnectionService service = start("", "", true);
        // A STOP intent sent with a second start id sets "paused", clears activeConfig and makes
        // the service stop itself.
        controller.withIntent(new Intent(context, ChatConnectionService.class).setAction("app.cindy.notifications.STOP")).startCommand(0, 2);
        assertTrue(context.getSharedPreferences("cindy-chat-background", 0).getBoolean("paused", false));
        assertNull(ChatConnectionService.activeConfig);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();

        configure("", "", true, LoopbackChatServer.TOKEN);
        // While paused, even a fresh config ends a start at once, without a foreground
        // notification.
        controller = Robolectric.buildService(ChatConnectionService.class).create().startCommand(0, 1);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());
        controller.destroy();

        context.getSharedPreferences("cindy-chat-background", 0).edit().putBoolean("paused", false).apply();
        ChatConnectionService.activeConfig = null;
        // Once unpaused, a start with no activeConfig also stops at once.
        controller = Robolectric.buildService(ChatConnectionService.class).create().startCommand(0, 1);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());
    }

    @Test
    public void aNewConfigWhileRunningReconnectsWithIt() throws Exception {
        start(server.baseUrl(), "", true);
        assertEquals("/v1/ws", next().getPath());
        next();
        // A new token reconnects the socket first, then reads the inbox with "Bearer token-2".
        configure(server.baseUrl(), "", true, "token-2");
        assertEquals("/v1/ws", next().getPath());
        assertEquals("Bearer token-2", next().getHeader("Authorization"));
    }

    @Test
    public void refusedTokenAsksJavaScriptForAFreshSession() throws Exception {
        // A refused chat token makes the module emit exactly one refreshRequested event.
        start(server.baseUrl(), "", true, "stale");
        next();
        await(() -> refreshRequests() == 1);
        controller.destroy();
        // Setting controller to null here keeps tearDown from destroying this service a second
        // time.
        controller = null;

        // A refused token on the task stream alone emits the second refreshRequested event.
        start("", server.baseUrl(), true, "stale");
        await(() -> refreshRequests() == 2);
    }

    private long refreshRequests() {
        return registry.getEvents().stream().filter(event -> event.getName().equals("refreshRequested")).count();
    }
}
