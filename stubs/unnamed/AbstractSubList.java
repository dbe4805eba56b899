// Stand-in for Guava's AbstractMapBasedMultimap.WrappedList.
package unnamed;

import java.util.List;

public abstract class AbstractSubList {
    /**
     * Drops all its arguments, which Guava's WrappedList keeps.
     */
    public AbstractSubList(ListOwner owner, Object key, List delegate, AbstractSubList ancestor) {}
}
