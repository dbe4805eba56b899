// Stand-in for Compose's MeasureScope as a density and layout direction.
package unnamed;

public interface MeasuringScope {
    LayoutDirection getLayoutDirection();
}
