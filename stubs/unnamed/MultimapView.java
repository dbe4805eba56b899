// Stand-in for Guava's AbstractMapBasedMultimap.AsMap.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class MultimapView extends AbstractMap {
    public Map delegate;
    public ListOwner owner;
}
