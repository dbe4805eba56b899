// Stand-in for Guava's Maps.TransformedEntriesMap.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class MappedValuesMap extends AbstractMap {
    public Map backing;
    public EntryTransformer transformer;
}
