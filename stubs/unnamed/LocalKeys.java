// Stand-in for Compose foundation's LocalOverscrollFactory.
package unnamed;

public abstract class LocalKeys {
    public static final Object DIRECTION_PROVIDER = new Object();
}
