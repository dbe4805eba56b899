// Stand-in for Compose's ContentScale, renamed; only unreached code calls it.
package unnamed;

public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);
}
