// Stand-in for Compose's MeasurePolicy.
package unnamed;

public interface LayoutPolicy {}
