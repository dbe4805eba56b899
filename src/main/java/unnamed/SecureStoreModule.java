package unnamed;

/**
 * The push handler and the id store under the name that the services call them by.
 */
public final class SecureStoreModule extends ChatNotifications implements PushIdStore {
    public static final SecureStoreModule kind3 = new SecureStoreModule();
    public static final SecureStoreModule INSTANCE = kind3;

    private SecureStoreModule() {
        super(3, false);
    }
}
