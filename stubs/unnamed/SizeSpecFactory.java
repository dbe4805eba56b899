// Stand-in for Compose's PaddingValues builder.
package unnamed;

public abstract class SizeSpecFactory {
    public static SizeSpec of(float all, int defaults) {
        return new SizeSpec();
    }
}
