package unnamed;

/**
 * The process-wide state of EMAS push.
 */
public final class PushState {
    /** Set once push is set up with the app's key and secret. */
    public static volatile boolean ready;

    /** Hands an opened push's body to the notification module (set when the module is created). */
    public static volatile NotificationBridgeCall listener;

    private PushState() {
    }
}
