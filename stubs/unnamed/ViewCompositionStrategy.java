// Stand-in for Compose's ViewCompositionStrategy, renamed; only unreached code calls it.
package unnamed;

public interface ViewCompositionStrategy {
    DisposeHandle attachLifecycle(HostView view);
}
