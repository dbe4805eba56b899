package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

/**
 * The chat service's helpers: the inbox cursor's time form and the ongoing notification's channel.
 */
public final class ChatUtils {
    private ChatUtils() {
    }

    public static String formatInstant(Instant instant) {
        return DateTimeFormatter.ISO_INSTANT.format(instant);
    }

    public static NotificationChannel buildChannel(String name) {
        NotificationChannel channel = new NotificationChannel("chat-background", name, NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        return channel;
    }
}
