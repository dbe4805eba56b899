// Stand-in for Compose's Arrangement.Horizontal, renamed; only unreached code calls it.
package unnamed;

public interface HorizontalArrangement {
    void positionChildren(LayoutDensity density, int size, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
