// Stand-in for the list iterator of a snapshot state list's sublist.
package unnamed;

import java.util.ListIterator;

import kotlin.jvm.internal.Ref;

public class SubListIterator implements ListIterator {
    public final Ref.IntRef current;
    public final SubListView list;

    public SubListIterator(Ref.IntRef current, SubListView list) {
        this.current = current;
        this.list = list;
    }

    public boolean hasNext() {
        return current.element < list.size - 1;
    }

    public Object next() {
        return list.get(++current.element);
    }

    public boolean hasPrevious() {
        return current.element >= 0;
    }

    public Object previous() {
        return list.get(current.element--);
    }

    public int nextIndex() {
        return current.element + 1;
    }

    public int previousIndex() {
        return current.element;
    }

    public void remove() {
        list.remove(current.element--);
    }

    public void set(Object element) {
        list.set(current.element, element);
    }

    public void add(Object element) {
        list.add(++current.element, element);
    }
}
