// Stand-in for Guava's AbstractFuture.Waiter list node.
package unnamed;

public final class WaiterNode {
    public static final WaiterNode TOMBSTONE = new WaiterNode();
}
