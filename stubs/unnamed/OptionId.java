// Stand-in for Compose's ContentScale, renamed; only unreached code calls it.
package unnamed;

public interface OptionId {
    long clampPair(long size, long constraints);
}
