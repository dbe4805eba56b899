/*
 * Publishes one shared zero-length float array, EMPTY_FLOATS; the static initializer first lays
 * out a control-word array for a capacity-0 table.
 */
package unnamed;

import java.util.Arrays;

public abstract class BitSetHolder {
    public static final float[] EMPTY_FLOATS;

    static {
        // The table and values built here are not kept; only the empty array is published
        long[] metadata = HashTableLayout.emptyGroup;
        int capacity = HashTableLayout.capacityFor(0);
        int max;
        if (capacity > 0) {
            max = Math.max(7, HashTableLayout.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        if (max != 0) {
            // Rounds up to whole longs: max = 7 gives (7 + 15) & ~7 = 16, and 16 >> 3 = 2 longs.
            int size = (max + 15 & ~7) >> 3;
            metadata = new long[size];
            Arrays.fill(metadata, 0, size, -9187201950435737472L);
        }
        int index = max >> 3;
        int shift = (max & 7) << 3;
        long word = metadata[index];
        long sentinel = 255L << shift;
        metadata[index] = word & ~sentinel | sentinel;
        float[] values = new float[max];
        EMPTY_FLOATS = new float[0];
    }
}
