// Stand-in for Guava's AbstractMapBasedMultimap.AsMap.AsMapIterator.
package unnamed;

import java.util.Iterator;

/**
 * Unlike Guava's, remove skips the multimap's size update.
 */
public class MultimapEntryIterator implements Iterator {
    public final Iterator backing;

    public MultimapEntryIterator(MultimapView map) {
        this.backing = map.delegate.entrySet().iterator();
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
