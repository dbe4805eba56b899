// Stand-in for expo-notifications' FirebaseMessagingDelegate: posts the notification that a
// message's data describes (title, message, tag, channelId, badge) through NotificationManager.
package expo.modules.notifications.service.delegates;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.UUID;

import unnamed.PushMessage;

public class FirebaseMessagingDelegate {
    static final String FALLBACK_CHANNEL = "expo_notifications_fallback_notification_channel";
    private final Context context;

    public FirebaseMessagingDelegate(Context context) {
        this.context = context;
    }

    /**
     * Posts the notification straight through NotificationManager with id 0 and the tag, or a
     * random UUID when there is none; the delegate in expo-notifications instead builds a
     * notification request and hands it to its notifications service.
     */
    public void onMessageReceived(PushMessage message) {
        Map<String, String> data = message.getData();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        String channelId = data.containsKey("channelId") ? data.get("channelId") : FALLBACK_CHANNEL;
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        int icon = context.getApplicationInfo().icon;
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("message"))
                .setAutoCancel(true)
                .addExtras(extras);
        try {
            builder.setNumber(Integer.parseInt(data.get("badge")));
        } catch (NumberFormatException ignored) {
            // No badge count, or not a number.
        }
        String tag = data.containsKey("tag") ? data.get("tag") : UUID.randomUUID().toString();
        manager.notify(tag, 0, builder.build());
    }
}
