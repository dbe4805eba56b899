// Stand-in for Compose's internal, renamed: LocalContentColor.
package unnamed;

public abstract class LocalContentColor {
    public static final Object a = new Object();
}
