// Stand-in for Compose's Measurable.
package unnamed;

public interface MeasurableNode {
    PlacedItem measure(long constraints);
}
