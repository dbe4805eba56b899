package unnamed;

/**
 * The push handler and the id store under the name that the services call them by.
 */
public final class PushHandler extends ChatNotifications implements PushIdStore {
    public static final PushHandler kind3 = new PushHandler();
    public static final PushHandler INSTANCE = kind3;

    private PushHandler() {
        super(3, false);
    }
}
