// Stand-in for Compose's Measurable.
package unnamed;

public interface MeasurableNode {
    MeasuredItem measure(long constraints);
}
