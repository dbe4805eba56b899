// Stand-in for Compose's internal, renamed: a no-op after a logged error.
package unnamed;

public abstract class ey1 {
    public static void b() {}
}
