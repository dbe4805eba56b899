// Stand-in for the list iterator of an array list slice.
package unnamed;

import java.util.ListIterator;

public class SliceListIterator implements ListIterator {
    public final ArrayListSlice list;
    public int index;

    public SliceListIterator(ArrayListSlice list, int index) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() {
        return index < list.size;
    }

    public Object next() {
        return list.get(index++);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Object previous() {
        return list.get(--index);
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public void remove() {
        list.removeAt(--index);
    }

    public void set(Object element) {
        list.set(index - 1, element);
    }

    public void add(Object element) {
        list.add(index++, element);
    }
}
