// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public final class as7 {
    public static int h;
}
