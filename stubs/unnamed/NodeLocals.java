// Stand-in for Compose's currentValueOf, a composition local read from a modifier node.
package unnamed;

public abstract class NodeLocals {
    public static Object currentValueOf(Object node, Object key) {
        return null;
    }

    public static Object currentValue(Object node, Object key) {
        return currentValueOf(node, key);
    }
}
