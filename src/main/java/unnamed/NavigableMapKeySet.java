/*
 * Exposes the keys of a NavigableMap as a NavigableSet. Lookups delegate to the map's key methods,
 * and every range or descending view wraps the matching map view with the same owner. Because
 * NavigableMap views are backed by their map, the returned sets reflect the original map. The poll
 * methods remove the element they return through an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedKeySet implements NavigableSet {
    public final ListOwner owner;

    public NavigableMapKeySet(final ListOwner owner, final NavigableMap navigableMap) {
        super(owner, navigableMap);
        this.owner = owner;
    }

    @Override
    public final Object ceiling(final Object o) {
        return this.getMap().ceilingKey(o);
    }

    @Override
    public final Iterator descendingIterator() {
        return ((SortedKeySet)this.descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableMapKeySet(this.owner, this.getMap().descendingMap());
    }

    @Override
    public final NavigableMap getMap() {
        // backingMap is the map handed to the SortedKeySet constructor, which is always a
        // NavigableMap here.
        return (NavigableMap)(SortedMap)this.backingMap;
    }

    @Override
    public final Object floor(final Object o) {
        return this.getMap().floorKey(o);
    }

    @Override
    public final NavigableSet headSet(final Object o, final boolean b) {
        return new NavigableMapKeySet(this.owner, this.getMap().headMap(o, b));
    }

    @Override
    public final Object higher(final Object o) {
        return this.getMap().higherKey(o);
    }

    @Override
    public final Object lower(final Object o) {
        return this.getMap().lowerKey(o);
    }

    @Override
    public final Object pollFirst() {
        // Takes the smallest key and removes it through the iterator. An empty set yields null.
        final KeyIterator keyIterator = (KeyIterator)this.iterator();
        if (keyIterator.hasNext()) {
            final Object next = keyIterator.next();
            keyIterator.remove();
            return next;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        // Walks the descending view so the first element is the largest key. It is removed through
        // that view's iterator, and an empty set yields null.
        final Iterator iterator = this.descendingIterator();
        if (iterator.hasNext()) {
            final Object next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }

    @Override
    public final NavigableSet subSet(final Object o, final boolean b, final Object o2, final boolean b2) {
        return new NavigableMapKeySet(this.owner, this.getMap().subMap(o, b, o2, b2));
    }

    @Override
    public final NavigableSet tailSet(final Object o, final boolean b) {
        return new NavigableMapKeySet(this.owner, this.getMap().tailMap(o, b));
    }

    /**
     * The single-argument forms follow SortedSet bounds. headSet excludes its bound, subSet
     * includes its lower bound and excludes its upper one, and tailSet includes its bound. With
     * keys {1, 3, 5}, headSet(3) is {1} and tailSet(3) is {3, 5}.
     */
    @Override
    public final SortedSet headSet(final Object o) {
        return this.headSet(o, false);
    }

    @Override
    public final SortedSet subSet(final Object o, final Object o2) {
        return this.subSet(o, true, o2, false);
    }

    @Override
    public final SortedSet tailSet(final Object o) {
        return this.tailSet(o, true);
    }
}
