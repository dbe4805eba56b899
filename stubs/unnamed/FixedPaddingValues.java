// Stand-in for Compose's internal, renamed: fixed padding values; only unreached code uses it.
package unnamed;

public final class FixedPaddingValues implements ContentPadding {
    public FixedPaddingValues(float start, float top, float end, float bottom) {
    }
}
