/*
 * Sends every received Firebase message's data map to PushHandler.kind3 instead of Expo's default
 * handling, leaving notification building to that handler.
 */
package app.cindy.notifications;

import expo.modules.notifications.service.ExpoFirebaseMessagingService;

import java.util.Map;

import unnamed.PushMessage;
import unnamed.PushHandler;

public final class ChatFirebaseService extends ExpoFirebaseMessagingService {

    @Override
    public final void onMessageReceived(PushMessage pushMessage) {
        pushMessage.getClass();
        PushHandler notifications = PushHandler.kind3;
        Map data = pushMessage.getData();
        data.getClass();
        notifications.handleNotification(this, data);
    }
}
