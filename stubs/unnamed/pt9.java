// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public final class pt9 {
    public static Object R(String line) {
        return line;
    }
}
