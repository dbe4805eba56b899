// Stand-in for Expo UI's lazy list item slot props.
package expo.modules.ui;

import unnamed.ItemValue;

public class LazyItemsSlotProps {
    public ItemValue itemKey;
    public ItemValue index;
    public ItemValue revision;

    public ItemValue getItemKey() {
        return itemKey;
    }

    public ItemValue getIndex() {
        return index;
    }

    public ItemValue getRevision() {
        return revision;
    }
}
