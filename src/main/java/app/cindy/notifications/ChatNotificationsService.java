/*
 * Extends Expo's notifications service only to return a ChatPresentationDelegate built on the
 * given Context, so notifications are presented through it.
 */
package app.cindy.notifications;

import android.content.Context;

import expo.modules.notifications.service.NotificationsService;
import expo.modules.notifications.service.interfaces.PresentationDelegate;

import unnamed.ChatPresentationDelegate;

public final class ChatNotificationsService extends NotificationsService {

    @Override
    public final PresentationDelegate getPresentationDelegate(Context context) {
        context.getClass();
        return new ChatPresentationDelegate(context);
    }
}
