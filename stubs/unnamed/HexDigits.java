// Stand-in for Okio's hex digit decoder: plain declaration, only unreached code uses it.
package unnamed;

public final class HexDigits {
    public static int decodeHexDigit(char c) {
        return Character.digit(c, 16);
    }
}
