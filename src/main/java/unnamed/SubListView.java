/*
 * Presents the range from offset up to offset + size of a StateList as a mutable List, shifting
 * each index by offset and forwarding reads and writes to the backing list. After each change it
 * makes, the view stores the backing list's modification count in expectedStructure. Most
 * operations first call checkForComodification, which throws if the backing list was changed by
 * other means. size is kept locally and adjusted by each write rather than read back from the
 * backing list. retainAll instead filters a copy of the backing list's current snapshot and writes
 * it back, retrying when that write is refused.
 */
package unnamed;

public final class SubListView implements java.util.List, kotlin.jvm.internal.markers.KMutableList {

	/**
	 * Shared with the parent list and any nested views built from this one.
	 */
	public final unnamed.StateList backing;
	/**
	 * Index in backing of this view's first element.
	 */
	public final int offset;
	/**
	 * Backing modification count as last seen by this view; refreshed after each write made
	 * through it.
	 */
	public int expectedStructure;
	public int size;

	/**
	 * The constructor does no bounds check; subList below checks its indices before calling it.
	 * Example: fromIndex 2 and toIndex 5 give offset 2 and size 3.
	 */
	public SubListView(unnamed.StateList backing, int fromIndex, int toIndex) {
		this.backing = backing;
		this.offset = fromIndex;
		this.expectedStructure = unnamed.ErrorWrapper.modCount(backing);
		this.size = toIndex - fromIndex;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public boolean isEmpty() {
		return size == 0;
	}

	@Override
	public boolean contains(java.lang.Object element) {
		return indexOf(element) >= 0;
	}

	@Override
	public java.util.Iterator iterator() {
		return listIterator(0);
	}

	@Override
	public java.lang.Object[] toArray() {
		return kotlin.jvm.internal.CollectionToArray.toArray(this);
	}

	@Override
	public java.lang.Object[] toArray(java.lang.Object[] a) {
		return kotlin.jvm.internal.CollectionToArray.toArray(this, a);
	}

	@Override
	public boolean add(java.lang.Object element) {
		checkForComodification();
		// Appending inserts just past the view's last element. With offset 2 and size 3, the new
		// element goes to backing index 5.
		int atIndex = offset + size;
		unnamed.StateList backing = this.backing;
		backing.add(atIndex, element);
		size++;
		// Refreshing the count after the write keeps this view's own change from tripping
		// checkForComodification.
		this.expectedStructure = unnamed.ErrorWrapper.modCount(backing);
		return true;
	}

	@Override
	public boolean remove(java.lang.Object element) {
		// indexOf returns an index relative to the view, which remove(int) then shifts by offset
		// again.
		int index = indexOf(element);
		if (index < 0) {
			return false;
		}
		remove(index);
		return true;
	}

	@Override
	public boolean containsAll(java.util.Collection c) {
		java.lang.Iterable this_$iv = c;
		// An empty collection is contained in any list, so the loop is skipped.
		if (this_$iv instanceof java.util.Collection && ((java.util.Collection) this_$iv).isEmpty()) {
			return true;
		}
		Object element$iv;
		java.util.Iterator iterator$iv = this_$iv.iterator();
		while (iterator$iv.hasNext()) {
			element$iv = iterator$iv.next();
			java.lang.Object it = element$iv;
			if (!contains(it)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean addAll(java.util.Collection elements) {
		return addAll(size, elements);
	}

	@Override
	public boolean addAll(int index, java.util.Collection c) {
		checkForComodification();
		int atIndex = index + offset;
		unnamed.StateList backing = this.backing;
		boolean z = backing.addAll(atIndex, c);
		// size grows only when backing reports a change, and then by the full size of c.
		if (z) {
			int oldSize = size;
			size = oldSize + c.size();
			this.expectedStructure = unnamed.ErrorWrapper.modCount(backing);
		}
		return z;
	}

	@Override
	public void clear() {
		// An empty view returns at once, without touching backing or checking the count.
		if (this.size > 0) {
			checkForComodification();
			int count = this.size;
			int offset = this.offset;
			unnamed.StateList backing = this.backing;
			// The end index is exclusive, so offset 2 and size 3 remove backing indices 2, 3 and
			// 4.
			backing.removeRange(offset, count + offset);
			this.size = 0;
			this.expectedStructure = unnamed.ErrorWrapper.modCount(backing);
		}
	}

	@Override
	public boolean removeAll(java.util.Collection c) {
		boolean removed = false;
		Object element$iv;
		java.util.Iterator iterator$iv = c.iterator();
		while (iterator$iv.hasNext()) {
			element$iv = iterator$iv.next();
			java.lang.Object element = element$iv;
			// remove is called first so every element of c is tried even after an earlier success.
			// Each call removes only the first match.
			removed = remove(element) || removed;
		}
		return removed;
	}

	@Override
	public boolean retainAll(java.util.Collection c) {
		checkForComodification();
		unnamed.StateList base = backing;
		int startIndex = offset;
		int endIndex = offset + size;
		// Compared with the size after the write to find how many elements were removed.
		int before = base.size();
		boolean advanced;
		// retry until the new list is written on top of the record it was built from
		do {
			int modCount;
			unnamed.VectorSnapshot immutableList;
			// Version and snapshot are read together under the lock, so the write below is tied to
			// the record they came from.
			synchronized (unnamed.ErrorWrapper.lock) {
				unnamed.ListRecord current = base.firstRecord;
				current.getClass();
				unnamed.ListRecord readable = (unnamed.ListRecord) unnamed.Snapshots.readable(current);
				modCount = readable.version;
				immutableList = readable.snapshot;
			}
			immutableList.getClass();
			unnamed.VectorBuilder builder = immutableList.builder();
			// The filter runs on the same index range of the builder, leaving elements outside the
			// view unchanged.
			builder.subList(startIndex, endIndex).retainAll(c);
			unnamed.VectorSnapshot immutableList2 = builder.build();
			// An unchanged result means nothing was removed, so no write is attempted.
			if (kotlin.jvm.internal.Intrinsics.areEqual(
				immutableList2,
				immutableList
			)) {
				break;
			}
			unnamed.ListRecord head = base.firstRecord;
			unnamed.SnapshotHandle handle;
			synchronized (unnamed.Snapshots.writeLock) {
				handle = unnamed.Snapshots.currentSnapshot();
				// The write is given the version read above; if it reports false, the loop rereads
				// the record and filters again.
				advanced = unnamed.ErrorWrapper.compareAndSetNode(
					(unnamed.ListRecord) unnamed.Snapshots.writableRecord(head, base, handle),
					modCount,
					immutableList2,
					true
				);
			}
			// endWrite runs after every attempt, whether it succeeded or not, outside the write
			// lock.
			unnamed.Snapshots.endWrite(handle, base);
		} while (!advanced);
		// Example: 10 elements before and 7 after means 3 were removed, so size drops by 3.
		int removedCount = before - backing.size();
		if (removedCount > 0) {
			this.expectedStructure = unnamed.ErrorWrapper.modCount(backing);
			size -= removedCount;
		}
		return removedCount > 0;
	}

	@Override
	public java.lang.Object get(int index) {
		checkForComodification();
		// The index is checked against the view's size, not the backing size.
		unnamed.ErrorWrapper.checkIndex(index, size);
		int atIndex = index + offset;
		return backing.get(atIndex);
	}

	@Override
	public java.lang.Object set(int index, java.lang.Object element) {
		unnamed.ErrorWrapper.checkIndex(index, size);
		checkForComodification();
		int atIndex = index + offset;
		unnamed.StateList backing = this.backing;
		java.lang.Object result = backing.set(atIndex, element);
		expectedStructure = unnamed.ErrorWrapper.modCount(backing);
		return result;
	}

	@Override
	public void add(int index, java.lang.Object element) {
		checkForComodification();
		int atIndex = offset + index;
		unnamed.StateList backing = this.backing;
		backing.add(atIndex, element);
		size++;
		this.expectedStructure = unnamed.ErrorWrapper.modCount(backing);
	}

	@Override
	public java.lang.Object remove(int index) {
		checkForComodification();
		// Example: with offset 2, index 1 removes backing index 3 and the view shrinks by one.
		int atIndex = offset + index;
		unnamed.StateList backing = this.backing;
		java.lang.Object result = backing.remove(atIndex);
		size--;
		expectedStructure = unnamed.ErrorWrapper.modCount(backing);
		return result;
	}

	@Override
	public int indexOf(java.lang.Object element) {
		checkForComodification();
		int startIndex = offset;
		// Scans backing indices from offset to offset + size - 1 and returns the first match minus
		// offset, or -1.
		java.util.Iterator iterator$iv = kotlin.ranges.RangesKt.until(startIndex, startIndex + size).iterator();
		while (true) {
			kotlin.collections.IntIterator range$iv = (kotlin.collections.IntIterator) iterator$iv;
			if (!range$iv.hasNext()) {
				return -1;
			}
			int index = range$iv.nextInt();
			if (kotlin.jvm.internal.Intrinsics.areEqual(
				element,
				backing.get(index)
			)) {
				return index - startIndex;
			}
		}
	}

	@Override
	public int lastIndexOf(java.lang.Object element) {
		checkForComodification();
		int startIndex = offset;
		int endIndex = offset + size;
		// Walking down from the view's last index means the first match found is the last one.
		for (int index = endIndex - 1; index >= startIndex; index--) {
			if (kotlin.jvm.internal.Intrinsics.areEqual(
				element,
				backing.get(index)
			)) {
				return index - startIndex;
			}
		}
		return -1;
	}

	@Override
	public java.util.ListIterator listIterator() {
		return listIterator(0);
	}

	@Override
	public java.util.ListIterator listIterator(int index) {
		checkForComodification();
		kotlin.jvm.internal.Ref.IntRef currentIndex = new kotlin.jvm.internal.Ref.IntRef();
		// The counter starts at index - 1 and is shared with SubListIterator through the IntRef.
		currentIndex.element = index - 1;
		return new unnamed.SubListIterator(currentIndex, this);
	}

	@Override
	public java.util.List subList(int fromIndex, int toIndex) {
		// Bounds are checked against this view's size. The new view is shifted by this offset so
		// it indexes backing directly: with offset 2, subList(1, 3) covers backing indices 3 and
		// 4.
		if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
			unnamed.Bounds.fail("fromIndex or toIndex are out of bounds");
		}
		checkForComodification();
		int offset = this.offset;
		return new unnamed.SubListView(backing, offset + fromIndex, offset + toIndex);
	}

	public void checkForComodification() {
		// Any write made directly through backing or through another view changes this count and
		// leads to throwConcurrentModification.
		int modCount = unnamed.ErrorWrapper.modCount(backing);
		if (modCount != expectedStructure) {
			unnamed.ConcurrentModifications.throwConcurrentModification();
		}
	}
}
