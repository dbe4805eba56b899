// Stand-in for a library interface, renamed, that a merged class implements; only unreached code calls it.
package unnamed;

public interface bb1 {
    to7 getReturnType();

    Object L(Object value);
}
