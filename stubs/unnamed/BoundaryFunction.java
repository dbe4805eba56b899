// Stand-in for a library interface, renamed, that a merged class implements; only unreached code calls it.
package unnamed;

public interface BoundaryFunction {
    long getBoundary(SelectableInfo source, int offset);
}
