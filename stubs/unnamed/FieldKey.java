// Stand-in for Kotlin's empty map, under the names the renamed code reads it by.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class FieldKey extends AbstractMap<Object, Object> {
    public static final FieldKey DEFAULT = new FieldKey();
    public static final FieldKey INSTANCE = DEFAULT;
    public static final FieldKey EMPTY = DEFAULT;

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
