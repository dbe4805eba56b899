// Stand-in for Kotlin's empty map, under the names the renamed code reads it by.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap DEFAULT = new EmptyMap();
    public static final EmptyMap INSTANCE = DEFAULT;
    public static final EmptyMap EMPTY = DEFAULT;

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
