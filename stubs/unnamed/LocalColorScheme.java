// Stand-in for Compose's internal, renamed: the local color scheme holder; only unreached code uses it.
package unnamed;

public final class LocalColorScheme {
    public static final Object local = new Object();
}
