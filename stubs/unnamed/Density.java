// Stand-in for Compose's Density: plain declaration, only unreached code uses it.
package unnamed;

public interface Density {
}
