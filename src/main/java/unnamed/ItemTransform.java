package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 10: a quota source as the widget's description reads it, its name and its value.
 */
public final class ItemTransform implements Function1<ListItem, String> {
    public final int kind;

    public ItemTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(ListItem item) {
        String value = item.primaryText != null
                ? item.primaryText + (item.secondaryText != null ? item.secondaryText : "")
                : item.fallbackText;
        return value != null ? item.label + " " + value : item.label;
    }
}
