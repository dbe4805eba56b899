package unnamed;

import android.content.Context;

/**
 * The chat service's task stream, under the name the service reads it by.
 */
public final class SessionState extends TaskNotificationStream {
    public SessionState(Context context) {
        super(context);
    }
}
