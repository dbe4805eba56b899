// Stand-in for Material's RelativePadding: plain declaration, only unreached code uses it.
package unnamed;

public class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
