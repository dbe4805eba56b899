package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * One computer of the snapshot: its id (name), the name it is shown by (source), its payload, the
 * payload read as MonthData (data) and the payload's quota sources.
 */
public final class AppUsageEntry {
    public final String id;
    public final String name;
    public final String source;
    public final JSONObject payload;
    public final MonthData data;
    public final List<ListItem> sources;

    public AppUsageEntry(String name, String source, JSONObject payload) {
        this.id = name;
        this.name = name;
        this.source = source;
        this.payload = payload;
        this.data = new MonthData(payload, null);
        this.sources = data.sources;
    }
}
