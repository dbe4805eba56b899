// Stand-in for Compose's Density, renamed; only unreached code uses it.
package unnamed;

public interface LayoutDensity {
}
