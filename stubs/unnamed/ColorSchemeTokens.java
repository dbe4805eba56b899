// Stand-in for Compose's internal, renamed: color scheme lookups; only unreached code uses it.
package unnamed;

public final class ColorSchemeTokens {
    public static long fromToken(ColorScheme scheme, int token) {
        return 0L;
    }
}
