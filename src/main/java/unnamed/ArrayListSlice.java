/*
 * Provides a mutable list view over a window of a backing array that is owned by an ArrayStorage
 * root, reading element i at array[offset + i]. Every structural change is passed up through the
 * chain of parent slices to the root, and each level updates its own size and modCount on the way
 * back. checkModCount compares this slice's modCount with the root's, so a change made through the
 * root, a sibling slice or a parent invalidates this view. checkMutable rejects writes while the
 * root is read-only.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.collections.ArraysKt;

public final class ArrayListSlice
extends MutableListBase
implements RandomAccess, Serializable {
    /**
     * Shares the root's backing array, so set writes through to it; insertAll and insertAt reload
     * it from root.backing because an insert may replace the array.
     */
    public Object[] array;
    /**
     * Absolute start of this view in the backing array, not relative to the parent, so nested
     * slices add their offsets together.
     */
    public final int offset;
    public int size;
    /**
     * Null when this slice sits directly on the root; otherwise structural changes are passed to
     * this parent first.
     */
    public final ArrayListSlice parent;
    public final ArrayStorage root;

    public ArrayListSlice(Object[] objectArray, int n, int n2, ArrayListSlice arrayListSlice, ArrayStorage arrayStorage) {
        super(0);
        this.array = objectArray;
        this.offset = n;
        this.size = n2;
        this.parent = arrayListSlice;
        this.root = arrayStorage;
        // Starting from the root's current count lets checkModCount pass until the root is changed
        // without going through this slice.
        this.modCount = ArrayStorage.modCountOf(arrayStorage);
    }

    public static final int modCountOf(ArrayListSlice arrayListSlice) {
        return arrayListSlice.modCount;
    }

    /**
     * An index equal to size is allowed and appends; for example, with size 3, index 3 inserts at
     * the end and index 4 is rejected.
     */
    public void add(int n, Object object) {
        this.checkMutable();
        this.checkModCount();
        int n2 = this.size;
        if (n < 0 || n > n2) {
            LogUtil.throwIndexOutOfBounds(KeyFormatter.concat("index: ", n, n2, ", size: "));
        } else {
            this.insertAt(this.offset + n, object);
        }
    }

    /**
     * The count is read from the collection before inserting, and the method reports true only
     * when that count is above zero.
     */
    public boolean addAll(int n, Collection collection) {
        this.checkMutable();
        this.checkModCount();
        int n2 = this.size;
        if (n < 0 || n > n2) {
            LogUtil.throwIndexOutOfBounds(KeyFormatter.concat("index: ", n, n2, ", size: "));
            return false;
        }
        int n3 = collection.size();
        this.insertAll(this.offset + n, collection, n3);
        return n3 > 0;
    }

    @Override
    public boolean addAll(Collection collection) {
        this.checkMutable();
        this.checkModCount();
        int n = collection.size();
        int n2 = this.size;
        int n3 = this.offset;
        // Adding at offset + size places the elements right after this view's last element in the
        // backing array.
        this.insertAll(n3 + n2, (Collection)collection, n);
        return n > 0;
    }

    public void clear() {
        this.checkMutable();
        this.checkModCount();
        // The second argument is a count, not an end index, because removeRange subtracts it
        // straight from size.
        this.removeRange(this.offset, this.size);
    }

    @Override
    public int getSize() {
        this.checkModCount();
        return this.size;
    }

    /**
     * Any List with the same size and pairwise equal elements (compared by RectUtils.areEqual)
     * counts as equal, whatever its class.
     */
    public boolean equals(Object object) {
        this.checkModCount();
        if (object == this) {
            return true;
        }
        int n = 0;
        if (!(object instanceof List)) {
            return false;
        }
        List list = (List)object;
        Object[] objectArray = this.array;
        int n2 = this.size;
        if (n2 != list.size()) {
            return false;
        }
        while (n < n2) {
            if (!RectUtils.areEqual(objectArray[this.offset + n], list.get(n))) {
                return false;
            }
            ++n;
        }
        return true;
    }

    @Override
    public Object removeAt(int n) {
        this.checkMutable();
        this.checkModCount();
        int n2 = this.size;
        if (n < 0 || n >= n2) {
            LogUtil.throwIndexOutOfBounds(KeyFormatter.concat("index: ", n, n2, ", size: "));
            return null;
        }
        return this.removeInternal(this.offset + n);
    }

    @Override
    public Object get(int n) {
        this.checkModCount();
        int n2 = this.size;
        if (n < 0 || n >= n2) {
            LogUtil.throwIndexOutOfBounds(KeyFormatter.concat("index: ", n, n2, ", size: "));
            return null;
        }
        return this.array[this.offset + n];
    }

    /**
     * Uses the List hash formula h = 31 * h + elementHash starting from 1; for elements [null, x]
     * with x.hashCode() 5, h goes 1, 31, 966.
     */
    public int hashCode() {
        this.checkModCount();
        Object[] objectArray = this.array;
        int n = this.size;
        int n2 = 1;
        for (int i = 0; i < n; ++i) {
            Object e = objectArray[this.offset + i];
            int n3 = e != null ? e.hashCode() : 0;
            n2 = n3 + n2 * 31;
        }
        return n2;
    }

    /**
     * The index is absolute in the backing array and n2 is the number of elements added; each
     * slice on the path to the root advances its own modCount so it stays in step with the root.
     */
    public final void insertAll(int n, Collection collection, int n2) {
        ++this.modCount;
        ArrayStorage arrayStorage = this.root;
        ArrayListSlice arrayListSlice = this.parent;
        if (arrayListSlice != null) {
            arrayListSlice.insertAll(n, collection, n2);
        } else {
            ArrayStorage arrayStorage2 = ArrayStorage.EMPTY;
            arrayStorage.insertAll(n, collection, n2);
        }
        // Reloads the array because the root may have grown into a new one during the insert.
        this.array = arrayStorage.backing;
        this.size += n2;
    }

    /**
     * Returns a position relative to this view, so it can be passed straight to get, set or
     * removeAt.
     */
    public int indexOf(Object object) {
        this.checkModCount();
        int n = this.size;
        int n2 = 0;
        while (n2 < n) {
            if (RectUtils.areEqual(this.array[this.offset + n2], object)) return n2;
            ++n2;
        }
        return -1;
    }

    public boolean isEmpty() {
        this.checkModCount();
        if (this.size != 0) return false;
        return true;
    }

    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }

    public final void insertAt(int n, Object object) {
        ++this.modCount;
        ArrayStorage arrayStorage = this.root;
        ArrayListSlice arrayListSlice = this.parent;
        if (arrayListSlice != null) {
            arrayListSlice.insertAt(n, object);
        } else {
            ArrayStorage arrayStorage2 = ArrayStorage.EMPTY;
            arrayStorage.insertAt(n, object);
        }
        this.array = arrayStorage.backing;
        ++this.size;
    }

    public final void checkModCount() {
        // Fires when the root was changed by any path that did not also advance this slice's
        // count.
        if (ArrayStorage.modCountOf(this.root) != this.modCount) {
            ConcurrentModifications.raise();
        }
    }

    public int lastIndexOf(Object object) {
        this.checkModCount();
        for (int n = this.size - 1; n >= 0; --n) {
            if (!RectUtils.areEqual(this.array[this.offset + n], object)) continue;
            return n;
        }
        return -1;
    }

    /**
     * A start of size is allowed and puts the cursor after the last element.
     */
    @Override
    public ListIterator listIterator(int n) {
        this.checkModCount();
        int n2 = this.size;
        if (n < 0 || n > n2) {
            LogUtil.throwIndexOutOfBounds(KeyFormatter.concat("index: ", n, n2, ", size: "));
            return null;
        }
        return new SliceListIterator(this, n);
    }

    public final void checkMutable() {
        if (!this.root.isReadOnly) return;
        throw new UnsupportedOperationException();
    }

    /**
     * The index is absolute; this returns the removed element as reported by the parent or the
     * root.
     */
    public final Object removeInternal(int n) {
        Object object;
        ++this.modCount;
        ArrayListSlice arrayListSlice = this.parent;
        if (arrayListSlice != null) {
            object = arrayListSlice.removeInternal(n);
        } else {
            ArrayStorage arrayStorage = ArrayStorage.EMPTY;
            object = this.root.removeInternal(n);
        }
        --this.size;
        return object;
    }

    /**
     * The modCount is advanced only for a nonzero count; size is lowered by the same count in both
     * cases.
     */
    public final void removeRange(int n, int n2) {
        ArrayListSlice arrayListSlice;
        if (n2 > 0) {
            ++this.modCount;
        }
        if ((arrayListSlice = this.parent) != null) {
            arrayListSlice.removeRange(n, n2);
        } else {
            ArrayStorage arrayStorage = ArrayStorage.EMPTY;
            this.root.removeRange(n, n2);
        }
        this.size -= n2;
    }

    /**
     * Takes an absolute start, a count and a retain flag, and returns how many elements were
     * removed; removeAll passes false and retainAll passes true.
     */
    public final int batchRemove(int n, int n2, Collection collection, boolean bl) {
        int n3;
        ArrayListSlice arrayListSlice = this.parent;
        if (arrayListSlice != null) {
            n3 = arrayListSlice.batchRemove(n, n2, collection, bl);
        } else {
            ArrayStorage arrayStorage = ArrayStorage.EMPTY;
            n3 = this.root.batchRemove(n, n2, collection, bl);
        }
        // A call that removes nothing leaves modCount unchanged.
        if (n3 > 0) {
            ++this.modCount;
        }
        this.size -= n3;
        return n3;
    }

    public boolean remove(Object object) {
        this.checkMutable();
        this.checkModCount();
        // Only the first match is removed; removeAt checks the index and mod count a second time.
        int n = this.indexOf(object);
        if (n >= 0) {
            this.removeAt(n);
        }
        if (n < 0) return false;
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        this.checkMutable();
        this.checkModCount();
        int n = this.size;
        int n2 = this.offset;
        int n3 = this.batchRemove(n2, n, (Collection)collection, false);
        if (n3 <= 0) return false;
        return true;
    }

    @Override
    public boolean retainAll(Collection collection) {
        this.checkMutable();
        this.checkModCount();
        int n = this.size;
        int n2 = this.offset;
        int n3 = this.batchRemove(n2, n, (Collection)collection, true);
        if (n3 <= 0) return false;
        return true;
    }

    /**
     * Replaces the element in place, so modCount and size stay the same and other views over the
     * same array see the new value.
     */
    public Object set(int n, Object object) {
        this.checkMutable();
        this.checkModCount();
        int n2 = this.size;
        if (n < 0 || n >= n2) {
            LogUtil.throwIndexOutOfBounds(KeyFormatter.concat("index: ", n, n2, ", size: "));
            return null;
        }
        Object[] objectArray = this.array;
        int n3 = this.offset;
        Object object2 = objectArray[n3 + n];
        objectArray[n3 + n] = object;
        return object2;
    }

    public List subList(int n, int n2) {
        int n3 = this.size;
        RangeChecks.checkRangeIndexes(n, n2, n3);
        // The child's offset is absolute; for example, on a slice with offset 2, subList(1, 4)
        // gives offset 3 and size 3, with this slice as its parent.
        return new ArrayListSlice(this.array, this.offset + n, n2 - n, this, this.root);
    }

    public Object[] toArray(Object[] objectArray) {
        this.checkModCount();
        int n = objectArray.length;
        int n2 = this.size;
        Object[] objectArray2 = this.array;
        int n3 = this.offset;
        // A destination that is too short is replaced by a new array of its own runtime type that
        // holds exactly this view's elements.
        if (n < n2) {
            Class class_ = objectArray.getClass();
            objectArray2 = Arrays.copyOfRange(objectArray2, n3, n2 + n3, (Class)class_);
            objectArray2.getClass();
            return objectArray2;
        }
        ArraysKt.copyInto(objectArray2, objectArray, 0, n3, n2 + n3);
        int n4 = this.size;
        // When there is room, the slot after the last copied element is set to null; for size 2
        // and a destination of length 5, slot 2 becomes null and slots 3 and 4 are left unchanged.
        if (n4 < objectArray.length) {
            objectArray[n4] = null;
        }
        return objectArray;
    }

    public String toString() {
        this.checkModCount();
        return ArrayStrings.subarrayToString(this.array, this.offset, this.size, (List)this);
    }

    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public boolean add(Object object) {
        this.checkMutable();
        this.checkModCount();
        int n = this.size;
        int n2 = this.offset;
        // Appending writes at offset + size, and the call returns true in every case.
        this.insertAt(n2 + n, object);
        return true;
    }

    public Object[] toArray() {
        this.checkModCount();
        Object[] objectArray = this.array;
        int n = this.size;
        int n2 = this.offset;
        // Returns a new array that holds only this view's window of the backing array.
        return ArraysKt.copyOfRange(objectArray, n2, n2 + n);
    }
}
