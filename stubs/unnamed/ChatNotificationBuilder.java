// Stand-in for androidx.core's NotificationCompat.Builder, renamed: builds through
// android.app.Notification.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ChatNotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification base = new Notification();
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean showWhen = true;
    private final List<Notification.Action> actions = new ArrayList<>();

    public ChatNotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence contentTextOf(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int flag, boolean value) {
        this.base.flags = value ? this.base.flags | flag : this.base.flags & ~flag;
    }

    public void addAction(int icon, CharSequence title, PendingIntent intent) {
        this.actions.add(new Notification.Action.Builder(icon, title, intent).build());
    }

    public Notification build() {
        // Uses the two-argument Notification.Builder, present only from API 26, while
        // NotificationCompat also serves older releases.
        Notification.Builder builder = new Notification.Builder(this.context, this.channelId)
                .setSmallIcon(this.base.icon)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .setShowWhen(this.showWhen);
        for (Notification.Action action : this.actions) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        notification.flags |= this.base.flags;
        return notification;
    }
}
