// Stand-in for Compose's Density as a layout node holds it.
package unnamed;

public class DensityValue {}
