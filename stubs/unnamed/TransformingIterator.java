// Stand-in for Guava's TransformedIterator.
package unnamed;

import java.util.Iterator;

public class TransformingIterator implements Iterator {
    public final Iterator backing;
    public final EntryMapper mapper;

    public TransformingIterator(Iterator backing, EntryMapper mapper) {
        this.backing = backing;
        this.mapper = mapper;
    }

    public boolean hasNext() {
        return backing.hasNext();
    }

    /**
     * Returns the backing element without applying mapper, unlike Guava, which transforms it.
     */
    public Object next() {
        return backing.next();
    }

    public void remove() {
        backing.remove();
    }
}
