// Stand-in for Compose's Density of a density and a font scale: plain declaration, only unreached code uses it.
package unnamed;

public class DensityImpl implements Density {
    public final float a;
    public final float b;

    public DensityImpl(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
