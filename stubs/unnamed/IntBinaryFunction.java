// Stand-in for a marker type: plain declaration, only unreached code uses it.
package unnamed;

public interface IntBinaryFunction {
    int apply(int first, int second);
}
