// Stand-in for a library class, renamed; only unreached code builds it.
package unnamed;

public final class ey5 {
}
