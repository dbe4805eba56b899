package unnamed;

import app.cindy.notifications.ChatConnectionService;

/**
 * Holds the notification module once it is created: its bridge then serves the module's calls,
 * its tap listener (kind 0) hands opened pushes to JavaScript, and it hears of expired chat
 * sessions.
 */
public final class PushHolder {
    public static volatile AliyunNotificationModule module;

    private PushHolder() {
    }

    public static void attach(AliyunNotificationModule module) {
        PushHolder.module = module;
        PushState.listener = new NotificationBridgeCall(module, 0);
        ChatConnectionService.messageListener = new ModuleLifecycleHandler(module);
    }

    /** Runs the bridge's body of the given kind with the call's arguments. */
    public static Object call(int kind, Object... args) {
        return new NotificationBridgeCall(module, kind).invoke(args);
    }

    public static Object isPaused() {
        return call(12);
    }

    public static Object resume() {
        return call(13);
    }
}
