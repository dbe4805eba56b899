/*
 * Abstract base that fixes all four default constants at zero and builds its ConfigBase with null
 * values and 0.
 */
package unnamed;

public abstract class DefaultsBase extends ConfigBase {
    public static final int DEFAULT_GRAVITY;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_ORIENTATION = 0;
    public static final int DEFAULT_ALIGNMENT = 0;

    static {
        DEFAULT_GRAVITY = 0;
    }

    protected DefaultsBase() {
        super(null, null, null, 0);
    }
}
