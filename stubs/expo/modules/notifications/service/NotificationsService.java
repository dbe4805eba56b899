// Stand-in for expo-notifications' NotificationsService: the app's receiver of notification events.
// A "present" event (extras type, identifier and content) goes to the presentation delegate.
package expo.modules.notifications.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import expo.modules.notifications.service.interfaces.PresentationDelegate;

public abstract class NotificationsService extends BroadcastReceiver {
    public static final String NOTIFICATION_EVENT_ACTION = "expo.modules.notifications.NOTIFICATION_EVENT";

    public abstract PresentationDelegate getPresentationDelegate(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("present".equals(intent.getStringExtra("type"))) {
            getPresentationDelegate(context).presentNotification(intent.getStringExtra("identifier"), intent.getBundleExtra("content"));
        }
    }
}
