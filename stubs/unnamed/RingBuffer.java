// Stand-in for the Kotlin stdlib's ArrayDeque.
package unnamed;

import java.util.ArrayDeque;

public class RingBuffer {
    public final ArrayDeque elements = new ArrayDeque();
    public int size;

    public void addLast(Object element) {
        elements.addLast(element);
        size++;
    }

    public Object removeFirst() {
        size--;
        return elements.removeFirst();
    }
}
