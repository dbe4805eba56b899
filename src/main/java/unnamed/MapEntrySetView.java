/*
 * Entry-set view over one of two maps: kind 0 wraps a MultimapView, and any other kind a
 * MappedValuesMap. Size, emptiness and clear go straight to that map. Iteration uses a
 * MultimapEntryIterator for kind 0, or the backing entries mapped through the transformer.
 * Membership checks the value stored under the entry's key, and removing an entry removes its
 * whole key. The bulk methods try the superclass first and fall back to per-element removal or a
 * key-set retain.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapEntrySetView extends BaseSetView {
    public final AbstractMap source;
    /**
     * 0 selects the MultimapView behavior; every other value selects the MappedValuesMap behavior.
     */
    public final int kind;

    public MapEntrySetView (AbstractMap map, int kind) {
        super();
        this.kind = kind;
        this.source = map;
    }

    @Override
    public final void clear () {
        this.getMap().clear();
    }

    @Override
    public boolean contains (Object obj) {
        switch (this.kind) {
            default:
                return this.containsEntry(obj);
            case 0: {
                // Kind 0 asks the delegate's own entry set rather than comparing values by key.
                Collection entries = (Set) ((MultimapView) this.source).delegate.entrySet();
                entries.getClass();

                // Lookups that reject the element's type or null count as absent
                boolean contains = false;
                try {
                    contains = entries.contains(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }

                return contains;
            }
        }
    }

    public final boolean containsEntry (Object obj) {
        boolean contains = false;
        // Non-entries are never contained. A null value found under the key matches only if the
        // key is really present, so (k, null) is not matched by a missing k.
        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            Object key = entry.getKey();
            Map myMap = this.getMap();
            myMap.getClass();

            Object foundEntry = null;
            try {
                foundEntry = myMap.get(key);
            } catch (ClassCastException | NullPointerException ignored) {
            }

            if (Collections2.equal(foundEntry, entry.getValue())) {
                if (foundEntry != null || this.getMap().containsKey(key)) {
                    contains = true;
                }
            }
        }
        return contains;
    }

    public final Map getMap() {
        switch (this.kind) {
            default:
                return (MappedValuesMap) this.source;
            case 0:
                return (MultimapView) this.source;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.getMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it;
        switch (this.kind) {
            default:
                MappedValuesMap mappedMap = (MappedValuesMap) this.source;
                // Each backing entry is mapped through EntryMapper(27, transformer), and the
                // transformer must be non-null.
                it = mappedMap.backing.entrySet().iterator();
                EntryTransformer transformer = mappedMap.transformer;
                transformer.getClass();
                EntryMapper mapper = new EntryMapper(27, transformer);
                return new TransformingIterator(it, mapper);
            case 0:
                it = new MultimapEntryIterator((MultimapView) this.source);
                break;
        }
        return it;
    }

    @Override
    public final boolean remove (Object obj) {
        boolean result;
        Collection collection;
        switch (this.kind) {
            default:
                return this.removeEntry(obj);
            case 0:
                MultimapView multimap = (MultimapView) this.source;
                // An entry not in the view returns false without touching the multimap.
                if (!this.contains(obj)) {
                    result = false;
                } else {
                    Map.Entry entry = (Map.Entry) obj;
                    Objects.requireNonNull(entry);
                    ListOwner listOwner = multimap.owner;
                    Object key = entry.getKey();
                    Map internalMap = listOwner.map;
                    internalMap.getClass();

                    Object value = null;
                    try {
                        // The key's whole value collection is removed, cleared, and its size
                        // subtracted from totalSize; for example, a key holding 3 values lowers
                        // totalSize by 3.
                        value = internalMap.remove(key);
                    } catch (ClassCastException | NullPointerException ignored) {
                    }

                    collection = (Collection) value;
                    if (collection != null) {
                        int size = collection.size();
                        collection.clear();
                        listOwner.totalSize -= size;
                    }
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final boolean removeAll (Collection collection) {
        boolean changed = true;
        try {
            // collection must be non-null. When the superclass throws
            // UnsupportedOperationException, each element is removed in turn and the results are
            // ORed.
            collection.getClass();
            changed = super.removeAll((Collection) collection);
        } catch (UnsupportedOperationException ignored) {
            changed = false;
            for (Object obj : collection) {
                changed |= this.remove(obj);
            }
        }
        return changed;
    }

    public final boolean removeEntry (Object obj) {
        if (this.contains(obj) && (obj instanceof Map.Entry)) {
            Object key = ((Map.Entry<?, ?>) obj).getKey();
            // Removing through the key set drops the mapping and reports whether the key set
            // changed.
            return this.getMap().keySet().remove(key);
        }
        return false;
    }

    @Override
    public final boolean retainAll (Collection collection) {
        boolean changed = true;
        try {
            collection.getClass();
            changed = super.retainAll((Collection) collection);
        } catch (UnsupportedOperationException ignored) {
            // The fallback keeps only keys of entries contained in this view. Retaining
            // [(a,1),(b,9)] against {a=1,b=2,c=3} keeps only a, since (b,9) does not match b's
            // value.
            int size = collection.size();
            HashSet hashSet = new HashSet(MathUtils.capacity(size));
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (this.contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            changed = this.getMap().keySet().retainAll(hashSet);
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.getMap().size();
    }
}
