// Stand-in for the Kotlin stdlib's ListBuilder, the root array list of slices.
package unnamed;

import java.util.Collection;

public class ArrayStorage {
    public static final ArrayStorage EMPTY = new ArrayStorage();
    public Object[] backing = new Object[0];
    public boolean isReadOnly;
    public int modCount;

    public static int modCountOf(ArrayStorage storage) {
        return storage.modCount;
    }

    /**
     * These mutators change nothing, whereas ListBuilder's edit its backing array.
     */
    public void insertAt(int index, Object element) {}

    public void insertAll(int index, Collection elements, int count) {}

    public Object removeInternal(int index) {
        return null;
    }

    public void removeRange(int index, int count) {}

    public int batchRemove(int index, int count, Collection elements, boolean retain) {
        return 0;
    }
}
