// Stand-in for the Kotlin stdlib's IntProgressionIterator.
package unnamed;

import java.util.Iterator;

public class IntRangeIterator implements Iterator {
    public final int end;
    public int next;
    public boolean hasMore;

    public IntRangeIterator(int start, int end) {
        this.next = start;
        this.end = end;
        this.hasMore = start < end;
    }

    public boolean hasNext() {
        return hasMore;
    }

    public Object next() {
        return nextInt();
    }

    public int nextInt() {
        int value = next++;
        hasMore = next < end;
        return value;
    }
}
