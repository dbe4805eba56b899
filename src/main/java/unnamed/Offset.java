/*
 * Stores a 2D offset as two floats packed into one long: the raw bits of x in the upper 32 bits
 * and the raw bits of y in the lower 32. The static methods unpack both halves, do float math and
 * repack, so callers can work on bare longs without allocating. The Offset class only wraps one
 * packed value to supply equals, hashCode and toString. Because each repack uses raw bits, every
 * NaN payload and the sign of zero are kept as they are.
 */
package unnamed;

public final class Offset {
    /** Offset.Zero. */
    public static final long DEFAULT = 0L;
    /**
     * Upper 32 bits are x, lower 32 are y.
     */
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bit 1 of type copies x from value, or else x is 0; bit 2 copies y from value, or else oldY
     * is kept. type 3 copies both, and type 0 gives (0, oldY).
     */
    public static long create(long value, int type, float oldY) {
        float newX = 0.0f;
        if ((type & 1) != 0) {
            int highBits = (int) (value >> 32);
            newX = Float.intBitsToFloat(highBits);
        }
        float newY = oldY;
        if ((type & 2) != 0) {
            int lowBits = (int) (value & 0xFFFFFFFFL);
            newY = Float.intBitsToFloat(lowBits);
        }
        int newXBits = Float.floatToRawIntBits(newX);
        long result = ((long) newXBits) << 32;
        int newYBits = Float.floatToRawIntBits(newY);
        // Masking keeps a negative y from sign-extending into the x half: the bits of -1.0f,
        // 0xBF800000, would otherwise fill the upper 32 bits with ones.
        long newYLong = newYBits & 0xFFFFFFFFL;
        result |= newYLong;

        return result;
    }

    public static final boolean isEqual(long packed, long other) {
        // Compares bits, so 0.0 and -0.0 differ and two NaNs with identical bits are equal.
        return packed == other;
    }

    /**
     * Euclidean length from the origin: (3, 4) gives sqrt(9 + 16) = 5.
     */
    public static final float getDistance(long packed) {
        float y;
        int highBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(highBits);
        int lowBits = (int) (packed & 0xFFFFFFFFL);
        y = Float.intBitsToFloat(lowBits);
        float xSquared = x * x;
        float ySquared = y * y;
        xSquared += ySquared;

        return (float) Math.sqrt(xSquared);
    }

    /**
     * Skips the square root, which is enough when only comparing lengths: (3, 4) gives 25.
     */
    public static final float getDistanceSquared(long packed) {
        float y;
        int highBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(highBits);
        int lowBits = (int) (packed & 0xFFFFFFFFL);
        y = Float.intBitsToFloat(lowBits);
        float xSquared = x * x;
        float ySquared = y * y;
        return xSquared + ySquared;
    }

    /**
     * Subtracts component by component: (5, 7) minus (2, 3) gives (3, 4).
     */
    public static final long minus(long packed, long other) {
        int highBits1 = (int) (packed >> 32);
        float x1 = Float.intBitsToFloat(highBits1);
        int highBits2 = (int) (other >> 32);
        float x2 = Float.intBitsToFloat(highBits2);
        float newX = x1 - x2;
        int lowBits1 = (int) (packed & 0xFFFFFFFFL);
        float y1 = Float.intBitsToFloat(lowBits1);
        int lowBits2 = (int) (other & 0xFFFFFFFFL);
        float y2 = Float.intBitsToFloat(lowBits2);
        float newY = y1 - y2;
        int newXBits = Float.floatToRawIntBits(newX);
        long result = ((long) newXBits) << 32;
        int newYBits = Float.floatToRawIntBits(newY);
        long newYLong = newYBits & 0xFFFFFFFFL;

        return result | newYLong;
    }

    public static final long plus(long packed, long other) {
        int highBits1 = (int) (packed >> 32);
        float x1 = Float.intBitsToFloat(highBits1);
        int highBits2 = (int) (other >> 32);
        float x2 = Float.intBitsToFloat(highBits2);
        float newX = x2 + x1;
        int lowBits1 = (int) (packed & 0xFFFFFFFFL);
        float y1 = Float.intBitsToFloat(lowBits1);
        int lowBits2 = (int) (other & 0xFFFFFFFFL);
        float y2 = Float.intBitsToFloat(lowBits2);
        float newY = y2 + y1;
        int newXBits = Float.floatToRawIntBits(newX);
        long result = ((long) newXBits) << 32;
        int newYBits = Float.floatToRawIntBits(newY);
        long newYLong = newYBits & 0xFFFFFFFFL;

        return result | newYLong;
    }

    /**
     * Scales both components: (3, 4) times 2 gives (6, 8).
     */
    public static final long times(long packed, float scalar) {
        int highBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(highBits);
        float newX = x * scalar;
        int lowBits = (int) (packed & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(lowBits);
        float newY = y * scalar;
        int newXBits = Float.floatToRawIntBits(newX);
        long result = ((long) newXBits) << 32;
        int newYBits = Float.floatToRawIntBits(newY);
        long newYLong = newYBits & 0xFFFFFFFFL;

        return result | newYLong;
    }

    public static String toDisplayString(long packed) {
        // Both components NaN (ignoring sign) marks the unspecified offset
        if ((0x7fffffff7fffffffL & packed) == OffsetDefaults.UNSET) {
            return "Offset.Unspecified";
        }
        int highBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(highBits);
        // Each component is formatted on its own, giving text such as Offset(3.0, 4.0) if
        // FloatFormat prints plain decimals.
        String xStr = FloatFormat.format(x);
        int lowBits = (int) (packed & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(lowBits);
        String yStr = FloatFormat.format(y);
        return TextConcat.of("Offset(", xStr, ", ", yStr, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another Offset with the same packed bits.
        if (other instanceof Offset) {
            long otherPacked = ((Offset) other).packedValue;
            return this.packedValue == otherPacked;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
