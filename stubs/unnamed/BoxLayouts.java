// Stand-in for Compose's Box measure policy.
package unnamed;

public abstract class BoxLayouts {
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy() {};
    }
}
