// Stand-in for Compose's internal, renamed: builds a pair of packed offsets.
package unnamed;

public abstract class r22 {
    public static gg7 e(long first, long second) {
        return new gg7();
    }
}
