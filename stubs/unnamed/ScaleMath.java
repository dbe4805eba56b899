// Stand-in for Compose's content scale math, renamed; only unreached code uses it.
package unnamed;

public final class ScaleMath {
    /** The smaller of the width and height ratios of constraints to size. */
    public static float fitScale(long size, long constraints) {
        float width = Float.intBitsToFloat((int) (constraints >> 32)) / Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) constraints) / Float.intBitsToFloat((int) size);
        return Math.min(width, height);
    }
}
