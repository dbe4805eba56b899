// Stand-in for a Compose word boundary: plain declaration, only unreached code uses it.
package unnamed;

public interface iu8 {
    long k(m71 source, int offset);
}
