// Stand-in for Compose's SnapshotStateList.
package unnamed;

import java.util.AbstractList;

public class StateList extends AbstractList {
    public ListRecord firstRecord;

    @Override
    public Object get(int index) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {}
}
