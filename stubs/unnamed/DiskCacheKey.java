// Stand-in for an image loader's internal, renamed: a disk cache key; only unreached code uses it.
package unnamed;

public final class DiskCacheKey {
    public DiskCacheKey(String key) {
    }
}
