// Stand-in for Compose's internal, renamed: LocalContentColor.
package unnamed;

public abstract class tg1 {
    public static final Object a = new Object();
}
