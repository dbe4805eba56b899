/*
 * Holds one ring segment: a fraction and the key of its colour.
 */
package unnamed;

public final class RingSegment {
    public final double fraction;
    public final String colorKey;

    public RingSegment(double fraction, String colorKey) {
        this.fraction = fraction;
        this.colorKey = colorKey;
    }
}
