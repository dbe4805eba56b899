// Stand-in for a Compose layout direction owner: plain declaration, only unreached code uses it.
package unnamed;

public interface LayoutDirectionOwner {
    LayoutDirection getLayoutDirection();
}
