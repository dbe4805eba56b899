// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public class CleanupRunnable {
    public CleanupRunnable(Object owner, String name, int kind) {
    }
}
