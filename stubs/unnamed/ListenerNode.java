// Stand-in for Guava's AbstractFuture.Listener list node.
package unnamed;

public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
