// Stand-in for expo-notifications' PresentationDelegate: what presents a notification that the
// notifications service received (its identifier and its content: title, message, channelId).
package expo.modules.notifications.service.interfaces;

import android.os.Bundle;

public interface PresentationDelegate {
    void presentNotification(String identifier, Bundle content);
}
