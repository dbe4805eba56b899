// Stand-in for the list iterator of a snapshot state list's sublist.
package unnamed;

import java.util.ListIterator;

public class SubListIterator implements ListIterator {
    public final IntHolder current;
    public final SubListView list;

    public SubListIterator(IntHolder current, SubListView list) {
        this.current = current;
        this.list = list;
    }

    public boolean hasNext() {
        return current.value < list.size - 1;
    }

    public Object next() {
        return list.get(++current.value);
    }

    public boolean hasPrevious() {
        return current.value >= 0;
    }

    public Object previous() {
        return list.get(current.value--);
    }

    public int nextIndex() {
        return current.value + 1;
    }

    public int previousIndex() {
        return current.value;
    }

    public void remove() {
        list.remove(current.value--);
    }

    public void set(Object element) {
        list.set(current.value, element);
    }

    public void add(Object element) {
        list.add(++current.value, element);
    }
}
