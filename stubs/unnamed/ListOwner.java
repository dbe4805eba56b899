// Stand-in for Guava's AbstractMapBasedMultimap: its backing map and total size.
package unnamed;

import java.util.Map;

public class ListOwner {
    public Map map;
    public int totalSize;
}
