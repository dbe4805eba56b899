// Stand-in for Media3's WakeLockManager: plain declaration, only unreached code uses it.
package unnamed;

public final class WakeLockScheduler {
    public Object wakeLockBinding;
}
