// Stand-in for Compose's internal, renamed: a background modifier element; only unreached code uses it.
package unnamed;

public final class nz4 {
    public nz4(int kind, Object shape, Object color) {
    }
}
