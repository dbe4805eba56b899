// Stand-in for a handle wrapper of a library, renamed; only unreached code uses it.
package unnamed;

public final class HandleWrapper {
    public HandleWrapper(HandleImpl impl) {
    }
}
