// Stand-in for Compose's internal, renamed: the Box composable; only unreached code uses it.
package unnamed;

public final class al0 {
    public static void a(us5 modifier, sc1 composer, int changed) {
    }
}
