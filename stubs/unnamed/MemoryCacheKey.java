// Stand-in for an image loader's internal, renamed: a memory cache key; only unreached code uses it.
package unnamed;

public final class MemoryCacheKey {
    public MemoryCacheKey(String data, int width, int height, Object options, CacheKeyPart processorKey, String processorName) {
    }
}
