// Stand-in for an image loader's internal, renamed: a cache key part; only unreached code uses it.
package unnamed;

public interface CacheKeyPart {
}
