// Stand-in for a marker type: plain declaration, only unreached code uses it.
package unnamed;

public interface sh6 {
    int b(int first, int second);
}
