// Stand-in for Compose's internal, renamed: the Box composable; only unreached code uses it.
package unnamed;

public final class BoxKt {
    public static void Box(Modifier modifier, Composer composer, int changed) {
    }
}
