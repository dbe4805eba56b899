package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QuotaFilters {
    /**
     * The items whose ids are listed, in the order of the list; ids with no item are skipped.
     */
    public static ArrayList<ListItem> select(List<String> ids, List<ListItem> items) {
        ArrayList<ListItem> selected = new ArrayList<>();
        for (String id : ids) {
            for (ListItem item : items) {
                if (item.id.equals(id)) {
                    selected.add(item);
                    break;
                }
            }
        }
        return selected;
    }
}
