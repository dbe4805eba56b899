// Stand-in for Compose's SnapshotStateList helpers.
package unnamed;

public abstract class ErrorWrapper {
    public static final Object lock = new Object();

    /**
     * Fixed at 0; Compose returns the list's modification count.
     */
    public static int modCount(StateList list) {
        return 0;
    }

    public static boolean compareAndSetNode(ListRecord record, int modCount, VectorSnapshot snapshot, boolean structural) {
        return true;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }
}
