// Stand-in for an image loader's internal, renamed: a memory cache key; only unreached code uses it.
package unnamed;

public final class wg0 {
    public wg0(String data, int width, int height, Object options, zr0 processorKey, String processorName) {
    }
}
