// Stand-in for Kotlin's empty map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class dn2 extends AbstractMap<Object, Object> {
    public static final dn2 a = new dn2();

    private dn2() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
