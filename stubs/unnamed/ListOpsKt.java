// Stand-in for Compose's updateChangedFlags and requireLayoutNode.
package unnamed;

public abstract class ListOpsKt {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static LayoutNode requireLayoutNode(Object node) {
        return new LayoutNode();
    }
}
