// Stand-in for Compose's float formatting of an offset's components.
package unnamed;

public abstract class FloatFormat {
    public static String format(float value) {
        return String.valueOf(value);
    }
}
