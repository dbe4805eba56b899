// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public final class w36 {
    public static final Object l = new Object();
}
