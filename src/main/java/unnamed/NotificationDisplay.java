package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The badge store under the name that the push bridge calls it by.
 */
public final class NotificationDisplay {
    public static final NotificationDisplay INSTANCE = new NotificationDisplay();

    private NotificationDisplay() {
    }

    public boolean showFromJson(Context context, JSONObject payload) {
        return RectUtils.INSTANCE.store(context, payload);
    }
}
