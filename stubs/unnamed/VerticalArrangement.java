// Stand-in for Compose's Arrangement.Vertical, renamed; only unreached code calls it.
package unnamed;

public interface VerticalArrangement {
    void positionChildren(LayoutDensity density, int size, int[] sizes, int[] outPositions);
}
