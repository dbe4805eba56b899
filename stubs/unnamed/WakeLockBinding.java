// Stand-in for Media3's WakeLockManager binding: plain declaration, only unreached code uses it.
package unnamed;

public final class WakeLockBinding {
    public Object wakeLock;
}
