// Stand-in for Expo's ApplicationLifecycleDispatcher: the listeners collected from the app's
// packages, filled once by the first caller.
package unnamed;

public final class LifecycleListeners {
    public static Iterable listeners;

    private LifecycleListeners() {
    }
}
