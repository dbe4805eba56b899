// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public class RelativePadding {
    public int a;
    public int b;
    public int c;
    public int d;
}
