// Stand-in for Okio's timeout heap: plain declaration, only unreached code uses it.
package unnamed;

public class TimeoutHeap {
    public int b;
    public Object c = new AsyncTimeout[8];

    public void j(int index, AsyncTimeout node) {
        ((AsyncTimeout[]) c)[index] = node;
    }

    public void u(AsyncTimeout node) {
    }
}
