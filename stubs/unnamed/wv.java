// Stand-in for androidx.collection's ArrayMap, renamed.
package unnamed;

import java.util.LinkedHashMap;

public final class wv<K, V> extends LinkedHashMap<K, V> {
    public wv(int capacity) {
        super(Math.max(capacity, 1));
    }
}
