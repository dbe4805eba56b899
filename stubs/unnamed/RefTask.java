// Stand-in for a dispose callback of Compose's view plumbing, renamed; only unreached code uses it.
package unnamed;

public final class RefTask implements DisposeHandle {
    public RefTask(int kind, ValueRef ref) {
    }
}
