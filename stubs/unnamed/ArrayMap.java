// Stand-in for androidx.collection's ArrayMap, renamed.
package unnamed;

import java.util.LinkedHashMap;

public final class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    public ArrayMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
