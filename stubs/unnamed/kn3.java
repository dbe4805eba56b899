// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public final class kn3 {
    public static Object T(Object value, Object converter) {
        return value;
    }

    public static Object U(Object[] values, Object converter) {
        return values;
    }
}
