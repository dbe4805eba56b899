// Stand-in for React Native's ReactInstanceManager: plain declaration, only unreached code uses it.
package unnamed;

public final class ReactHostManager {
    public final Object destroyLock = new Object();
    public boolean destroying;
    public boolean creatingContext;
    public Thread contextThread;
    public DevSupportHandler devSupport;
}
