// Stand-in for Compose's Density of a density and a font scale: plain declaration, only unreached code uses it.
package unnamed;

public class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
