// Stand-in for a library interface, renamed, that a merged class implements; only unreached code calls it.
package unnamed;

public interface yk1 {
    Object h(uy1 container);
}
