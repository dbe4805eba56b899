/*
 * Immutable pair of long values named start and end.
 */
package unnamed;

public final class LongPair {
    public final long end;
    public final long start;

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
