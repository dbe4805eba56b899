// Stand-in for Guava's AbstractMapBasedMultimap.SortedKeySet.
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

public abstract class SortedKeySet extends AbstractSet implements SortedSet {
    public final Map backingMap;

    public SortedKeySet(ListOwner owner, SortedMap map) {
        this.backingMap = map;
    }

    public SortedMap getMap() {
        return (SortedMap) backingMap;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(backingMap.keySet().iterator());
    }

    @Override
    public int size() {
        return backingMap.size();
    }

    @Override
    public Comparator comparator() {
        return getMap().comparator();
    }

    @Override
    public Object first() {
        return getMap().firstKey();
    }

    @Override
    public Object last() {
        return getMap().lastKey();
    }
}
