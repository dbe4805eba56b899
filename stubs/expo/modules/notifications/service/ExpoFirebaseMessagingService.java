// Stand-in for expo-notifications' ExpoFirebaseMessagingService over Firebase's
// FirebaseMessagingService: a service that hands each com.google.firebase.MESSAGING_EVENT intent,
// its extras being the message, to onMessageReceived.
package expo.modules.notifications.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import expo.modules.notifications.service.delegates.FirebaseMessagingDelegate;

import unnamed.PushMessage;

/**
 * Runs onMessageReceived on the thread that calls onStartCommand and then stops itself, whereas
 * Firebase's service hands messages to a background thread.
 */
public class ExpoFirebaseMessagingService extends Service {
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(PushMessage message) {
        new FirebaseMessagingDelegate(this).onMessageReceived(message);
    }
}
