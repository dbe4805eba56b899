// Stand-in for androidx.lifecycle's LifecycleOwner, renamed; only unreached code uses it.
package unnamed;

public interface TreeLifecycleOwner {
    Object lifecycle();
}
