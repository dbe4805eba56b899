/*
 * Shows a notification that the Expo notifications service hands over. It builds a platform
 * notification from the bundle's channelId, title and message, then posts it with the identifier
 * as tag and 0 as id. So a later notification with the same identifier replaces the earlier one.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import expo.modules.notifications.service.interfaces.PresentationDelegate;

/**
 * Presents the notifications that ChatNotificationsService receives: on their channel, chat
 * messages by default, under their identifier, opening the app when tapped.
 */
public final class ChatPresentationDelegate implements PresentationDelegate {
    private final Context context;

    public ChatPresentationDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void presentNotification(String identifier, Bundle content) {
        // An app whose icon value is 0 gets the platform's default app icon, since the
        // notification needs a small icon.
        int icon = context.getApplicationInfo().icon;
        Notification.Builder builder = new Notification.Builder(context, content.getString("channelId", NotificationChannels.CHAT_MESSAGES))
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(content.getString("title"))
                .setContentText(content.getString("message"))
                .setAutoCancel(true);
        // With no launch intent, the notification is posted without a tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes these notifications share one
            // PendingIntent for the launch intent, refreshed on each post. FLAG_IMMUTABLE stops
            // its intent from being changed.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        context.getSystemService(NotificationManager.class).notify(identifier, 0, builder.build());
    }
}
