// Stand-in for a Compose equality policy: plain declaration, only unreached code uses it.
package unnamed;

public interface SnapshotMutationPolicy {
    boolean equivalent(Object first, Object second);
}
