// Stand-in for Okio's timeout heap: plain declaration, only unreached code uses it.
package unnamed;

public class TimeoutHeap {
    public int size;
    public Object array = new AsyncTimeout[8];

    public void heapifyUp(int index, AsyncTimeout node) {
        ((AsyncTimeout[]) array)[index] = node;
    }

    public void remove(AsyncTimeout node) {
    }
}
