// Stand-in for Compose's internal, renamed: animation specs; only unreached code uses it.
package unnamed;

public final class AnimationSpecs {
    public static Object value(Composer composer, int kind) {
        return null;
    }
}
