// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public final class pq1 {
    public static Task y(Object value) {
        return new Task();
    }

    public static void c(us5 modifier, long color, long contentColor, float elevation, GraphicsShape shape, jb1 content, sc1 composer, int changed) {}
}
