// Stand-in for Compose's internal, renamed: fixed padding values; only unreached code uses it.
package unnamed;

public final class hf6 implements ff6 {
    public hf6(float start, float top, float end, float bottom) {
    }
}
