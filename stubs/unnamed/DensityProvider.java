// Stand-in for a Compose density: plain declaration, only unreached code uses it.
package unnamed;

public interface DensityProvider {
    Density getDensity();
}
