// Stand-in for Okio's timeout heap: plain declaration, only unreached code uses it.
package unnamed;

public class pa0 {
    public int b;
    public Object c = new t00[8];

    public void j(int index, t00 node) {
        ((t00[]) c)[index] = node;
    }

    public void u(t00 node) {
    }
}
