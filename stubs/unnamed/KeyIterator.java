// Stand-in for Guava's key set iterator of a multimap.
package unnamed;

import java.util.Iterator;

public class KeyIterator implements Iterator {
    public final Iterator backing;

    public KeyIterator(Iterator backing) {
        this.backing = backing;
    }

    public boolean hasNext() {
        return backing.hasNext();
    }

    public Object next() {
        return backing.next();
    }

    public void remove() {
        backing.remove();
    }
}
