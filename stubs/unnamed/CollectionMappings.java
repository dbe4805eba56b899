// Stand-in for kotlin-reflect's class mapping, renamed: the read-only and mutable collection pairs; only unreached code uses it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CollectionMappings {
    public static final String label = "";
    public static final Map<ClassNameKey, QualifiedName> counterparts = new HashMap<>();
}
