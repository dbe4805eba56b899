package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The notification module's setters and its chat service calls, each run by its bridge body.
 */
public final class ModuleSupport {
    private ModuleSupport() {
    }

    public static Object setIdentity(Context context, String actor) {
        return PushHolder.call(2, actor);
    }

    public static Object setOwner(Context context, String owner) {
        return PushHolder.call(3, owner);
    }

    public static Object setPreview(Context context, boolean preview) {
        return PushHolder.call(4, preview);
    }

    public static Object setTaskIdentity(Context context, String user) {
        return PushHolder.call(5, user);
    }

    /** Starts the chat service with the config (owner, actor, chatBase, token, title, ...). */
    public static Object configureNotifications(Context context, Map<String, Object> config) {
        return PushHolder.call(6, config);
    }

    /** Starts the chat service with positional values: owner, actor, chat base, token, title, Stop label, preview, language. */
    public static Object configure(Context context, String owner, String actor, String chatBase, String token, String title,
            String stopLabel, boolean preview, String language) {
        return PushHolder.call(7, owner, actor, chatBase, token, title, stopLabel, preview, language);
    }

    public static Object stop(Context context) {
        return PushHolder.call(14);
    }
}
