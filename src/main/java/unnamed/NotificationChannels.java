package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel that pushed chat messages are posted on (API 26 and later).
 */
public final class NotificationChannels {
    public static final String CHAT_MESSAGES = "chat-messages";
    private NotificationChannels() {
    }

    /** The channel classes exist from API 26 on, where the callers check; nothing else to prepare. */
    public static void prepare() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel(CHAT_MESSAGES, "Chat messages", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void register(NotificationChannel channel) {
        channel.setShowBadge(true);
        channel.enableVibration(true);
    }
}
