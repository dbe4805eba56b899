/*
 * Checks how a push data map is filtered, deduplicated and posted as a notification. Pushes arrive
 * through ChatFirebaseService with a com.google.firebase.MESSAGING_EVENT intent, or directly
 * through PushHandler.kind3.handleNotification. The tests cover recipient checks against the actor
 * and user stored in preferences, deduplication by chat tag and by session notificationId, and
 * dropping task-badge pushes. They also cover the badge number and its removal for taskActivity
 * snapshots, and redaction when preview is off.
 */
package app.cindy.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.PushHandler;

@RunWith(RobolectricTestRunner.class)
public class ChatFirebaseServiceTest {
    private Context context;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        notifications = shadowOf(context.getSystemService(NotificationManager.class));
        // Stores "actor-1" for chat pushes and "user-1" for task pushes as the local recipients.
        context.getSharedPreferences("cindy-chat-notification-ids", 0).edit().putString("actor", "actor-1").apply();
        context.getSharedPreferences("cindy-task-notification-ids", 0).edit().putString("user", "user-1").apply();
    }

    /**
     * The tag becomes the notification tag and the key used to detect duplicate chat pushes.
     */
    private static Map<String, String> chat(String tag, String recipient) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("tag", tag);
        data.put("title", "Ada");
        data.put("message", "hello");
        data.put("channelId", "chat-messages");
        data.put("body", new JSONObject().put("category", "chat-message").put("recipientId", recipient)
                .put("sender", "ada").put("body", "hello").toString());
        return data;
    }

    private static Map<String, String> session(String notificationId, String recipient) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Task done");
        JSONObject body = new JSONObject().put("category", "session-done").put("notificationId", notificationId);
        // A null recipient leaves recipientId out of the body entirely.
        if (recipient != null) {
            body.put("recipientId", recipient);
        }
        data.put("body", body.toString());
        return data;
    }

    private int deliver(Map<String, String> data) {
        // Clearing the shadow list and cancelling all notifications makes the count reflect this
        // delivery alone; the memory of seen tags is kept.
        notifications.getAllNotifications().clear();
        context.getSystemService(NotificationManager.class).cancelAll();
        PushHandler.kind3.handleNotification(context, data);
        return notifications.getAllNotifications().size();
    }

    @Test
    public void messageFromFirebaseIsPosted() throws Exception {
        String tag = UUID.randomUUID().toString();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (Map.Entry<String, String> entry : chat(tag, "actor-1").entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // The intent's extras are the push data that the service handles.
        Robolectric.buildService(ChatFirebaseService.class, intent).create().startCommand(0, 1);

        // The chat push is posted under its tag with id 0.
        Notification posted = notifications.getNotification(tag, 0);
        assertEquals("Ada", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("hello", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("chat-messages", posted.getChannelId());
    }

    @Test
    public void chatMessagesAreDeduplicatedByTagKeepingTheLast256() throws Exception {
        String first = UUID.randomUUID().toString();
        assertEquals(1, deliver(chat(first, "actor-1")));
        // A second push with the same tag posts nothing.
        assertEquals(0, deliver(chat(first, "actor-1")));
        // The first tag plus 255 more makes 256 tags, so the first is still remembered and its
        // next push is still dropped.
        for (int i = 0; i < 255; i++) {
            deliver(chat(UUID.randomUUID().toString(), "actor-1"));
        }
        assertEquals(0, deliver(chat(first, "actor-1")));
        // One more tag pushes the first one out of the last 256, so the first tag posts again.
        deliver(chat(UUID.randomUUID().toString(), "actor-1"));
        assertEquals(1, deliver(chat(first, "actor-1")));
        // A tag that is not a UUID posts nothing.
        assertEquals(0, deliver(chat("not-a-uuid", "actor-1")));
    }

    @Test
    public void sessionPushesAreDeduplicatedByNotificationId() throws Exception {
        String id = UUID.randomUUID().toString();
        assertEquals(1, deliver(session(id, "user-1")));
        assertEquals(0, deliver(session(id, "user-1")));
        // An empty notificationId is never treated as a duplicate, and a session push with no
        // recipient is still posted.
        assertEquals(1, deliver(session("", null)));
        assertEquals(1, deliver(session("", null)));
    }

    @Test
    public void pushesForAnotherRecipientAreDropped() throws Exception {
        assertEquals(0, deliver(chat(UUID.randomUUID().toString(), "actor-2")));
        assertEquals(0, deliver(session(UUID.randomUUID().toString(), "user-2")));
        context.getSharedPreferences("cindy-chat-notification-ids", 0).edit().clear().apply();
        // With no stored actor, a chat push with an empty recipient is dropped.
        assertEquals(0, deliver(chat(UUID.randomUUID().toString(), "")));
    }

    @Test
    public void taskBadgePushesAreDroppedAndSnapshotsLoseTheirCounters() throws Exception {
        Map<String, String> badge = new HashMap<>();
        badge.put("body", new JSONObject().put("category", "task-badge").toString());
        // A push whose category is task-badge posts nothing.
        assertEquals(0, deliver(badge));

        Map<String, String> counted = session(UUID.randomUUID().toString(), "user-1");
        counted.put("badge", "7");
        assertEquals(1, deliver(counted));
        // The badge string "7" becomes Notification.number.
        assertEquals(7, notifications.getAllNotifications().get(0).number);

        Map<String, String> snapshot = session(UUID.randomUUID().toString(), "user-1");
        snapshot.put("body", new JSONObject(snapshot.get("body")).put("taskActivity", new JSONObject()).toString());
        snapshot.put("badge", "7");
        assertEquals(1, deliver(snapshot));
        // Adding taskActivity turns the same push into a snapshot, so its number is 0 even with a
        // badge of 7.
        assertEquals(0, notifications.getAllNotifications().get(0).number);
    }

    @Test
    public void previewOffRedactsTheMessage() throws Exception {
        // Preview is read from the "preview" flag in the "cindy-chat-background" preferences.
        context.getSharedPreferences("cindy-chat-background", 0).edit().putBoolean("preview", false).apply();
        assertEquals(1, deliver(chat(UUID.randomUUID().toString(), "actor-1")));
        List<Notification> posted = notifications.getAllNotifications();
        assertEquals("", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        JSONObject body = new JSONObject(posted.get(0).extras.getString("body"));
        assertFalse(body.has("sender"));
        assertFalse(body.has("body"));
        // With preview off, the body extra keeps recipientId but drops sender and body.
        assertTrue(body.has("recipientId"));
    }
}
