// Stand-in for a converter helper of a library, renamed; only unreached code uses it.
package unnamed;

public final class ValueCoercion {
    public static Object coerce(int kind, Object value) {
        return value;
    }
}
