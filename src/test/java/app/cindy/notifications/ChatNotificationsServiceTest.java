/*
 * Checks that a "present" broadcast with the notifications event action is posted on the
 * chat-messages channel. The notification is tagged with the event identifier under id 0 and
 * carries the content bundle's title and message. Idling the main looper delivers the broadcast
 * before the notification is read.
 */
package app.cindy.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatNotificationsServiceTest {
    @Test
    public void presentEventIsPostedOnTheChatChannel() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle content = new Bundle();
        content.putString("title", "Ada");
        content.putString("message", "hello");
        context.sendBroadcast(new Intent("expo.modules.notifications.NOTIFICATION_EVENT")
                .putExtra("type", "present").putExtra("identifier", "n-1").putExtra("content", content));
        shadowOf(Looper.getMainLooper()).idle();

        Notification posted = shadowOf(context.getSystemService(NotificationManager.class)).getNotification("n-1", 0);
        assertEquals("Ada", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("hello", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("chat-messages", posted.getChannelId());
        // The posted notification must also have a content intent for when it is tapped.
        assertNotNull(posted.contentIntent);
    }
}
