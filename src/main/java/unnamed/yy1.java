package unnamed;

/**
 * The id store under the name that the push bridge calls it by.
 */
public final class yy1 extends ChatNotifications {
    public static final yy1 INSTANCE = new yy1();

    private yy1() {
        super(3, false);
    }
}
