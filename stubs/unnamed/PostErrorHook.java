// Stand-in for Compose's internal, renamed: a no-op after a logged error.
package unnamed;

public abstract class PostErrorHook {
    public static void run() {}
}
