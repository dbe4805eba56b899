// Stand-in for an image loader's internal, renamed: a load request; only unreached code uses it.
package unnamed;

public class LoadRequest {
    public Object b;
    public Object g;
    public int h;
    public int i;
    public Processor p;

    /** A transformation applied to the loaded image, with its own cache key. */
    public interface Processor {
        CacheKeyPart b();
    }
}
