// Stand-in for Compose's internal, renamed: the local text selection colors; only unreached code uses it.
package unnamed;

public final class LocalTextSelectionColors {
    public static final Object local = new Object();
}
