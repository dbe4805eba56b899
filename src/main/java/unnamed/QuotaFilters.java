package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuotaFilters {
    /**
     * A saved source id as the setup screen lists it when the snapshot doesn't name it.
     */
    public static ListItem parse(String id) {
        try {
            return new ListItem(new JSONObject().put("id", id).put("name", id));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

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
