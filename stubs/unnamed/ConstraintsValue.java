// Stand-in for Compose's Constraints as a boxed value class.
package unnamed;

public final class ConstraintsValue {
    public long value;
}
