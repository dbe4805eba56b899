// Stand-in for an image loader's internal, renamed: a load request; only unreached code uses it.
package unnamed;

public class LoadRequest {
    public Object data;
    public Object options;
    public int width;
    public int height;
    public Processor processor;

    /** A transformation applied to the loaded image, with its own cache key. */
    public interface Processor {
        CacheKeyPart cacheKey();
    }
}
