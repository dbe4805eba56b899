/*
 * Singleton subclass of BaseSingleton, shared through the static INSTANCE field.
 */
package unnamed;

public final class DefaultInstance extends BaseSingleton {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public DefaultInstance() {
        super();
    }
}
