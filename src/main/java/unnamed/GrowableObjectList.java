/*
 * Array-backed list of objects whose logical length is the size field and whose capacity is the
 * array length. Every mutating method first calls ensureMutable, so an instance built with mutable
 * false throws UnsupportedOperationException on any change; mutableCopyWithCapacity gives a
 * writable copy. Growth uses capacity size*3/2+1. modCount rises on each change so iterators
 * inherited from AbstractList can detect structural changes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableObjectList extends AbstractList<Object> implements RandomAccess, ListMarker {
    /**
     * Shared immutable empty instance; callers that need to add must take a mutable copy first.
     */
    public static final GrowableObjectList EMPTY = new GrowableObjectList(new Object[0], 0, false);
    public Object[] array;
    /**
     * Checked by ensureMutable before every change, including the bulk methods delegated to
     * AbstractList.
     */
    public boolean mutable;
    /**
     * Elements live in array slots 0 to size-1; slots from size up to array.length are spare
     * capacity.
     */
    public int size;

    public GrowableObjectList(Object[] array, int size, boolean mutable) {
        this.mutable = mutable;
        this.array = array;
        this.size = size;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int index, Object element) {
        ensureMutable();
        // An index equal to size is accepted and appends. Anything outside 0..size goes to
        // IndexErrors.failWithSize, and nothing is inserted.
        if (index < 0 || index > this.size) {
            StringBuilder builder = MessageBuilders.withValue(index, "Index:", ", Size:");
            IndexErrors.failWithSize(this.size, builder);
            return;
        }
        Object[] objArr = this.array;
        // With spare room, the tail shifts right in place: size 3, capacity 4, index 1 moves slots
        // 1..2 to 2..3.
        if (size < objArr.length) {
            System.arraycopy(objArr, index, objArr, index + 1, size - index);
        } else {
            // When full, a larger array is allocated and the two halves are copied around a gap
            // for the new element. Size 4 gives capacity 7 and size 0 gives 1, so a zero-length
            // array can still grow.
            Object[] objArr2 = new Object[((size * 3) / 2) + 1];
            System.arraycopy(objArr, 0, objArr2, 0, index);
            System.arraycopy(this.array, index, objArr2, index + 1, this.size - index);
            this.array = objArr2;
        }
        this.array[index] = element;
        size++;
        this.modCount++;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection<? extends Object> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder builder = MessageBuilders.withValue(i, "Index:", ", Size:");
            IndexErrors.failWithSize(this.size, builder);
        }
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess are compared through AbstractList's iterator-based equals;
        // indexed access is used only for RandomAccess lists.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public final GrowableObjectList mutableCopyWithCapacity(int capacity) {
        // Capacity must be at least size so no element is cut off; slots beyond the old array are
        // filled with null. A smaller capacity calls ActivityCallback.fail and returns null.
        if (capacity >= this.size) {
            Object[] copyOf = Arrays.copyOf(this.array, capacity);
            return new GrowableObjectList(copyOf, this.size, true);
        }
        ActivityCallback.fail();
        return null;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int hashCode() {
        int hash = 1;
        int size = size();
        for (int index = 0; index < size; index++) {
            // Same 31-based fold as the List hashCode contract, so equal lists built in different
            // ways hash alike.
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object obj = this.array[index];
        int i = this.size;
        // Removing the last element needs no shift; otherwise the tail after index moves left by
        // one.
        if (index < i - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean removeAll(Collection<? extends Object> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean retainAll(Collection<? extends Object> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = this.array;
        Object previous = objArr[index];
        objArr[index] = element;
        this.modCount++;
        return previous;
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean addAll(int index, Collection<? extends Object> collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        ensureMutable();
        // Finds the first equal element through indexOf and removes only that one.
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object element) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.array;
        // Appending into a full array grows it by the same rule as indexed add, so capacity 10
        // becomes 16.
        if (i == objArr.length) {
            this.array = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = element;
        this.modCount++;
        return true;
    }
}
