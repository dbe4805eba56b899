// Stand-in for a library class, renamed; only unreached code builds it.
package unnamed;

public final class hg8 {
    public hg8(int capacity) {
    }
}
