// Stand-in for the androidx.collection hash table layout helpers (ScatterMap metadata).
package unnamed;

public abstract class HashTableLayout {
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};

    public static int capacityFor(int size) {
        return size == 7 ? 8 : size + (size - 1) / 7;
    }

    public static int normalizeCapacity(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }
}
