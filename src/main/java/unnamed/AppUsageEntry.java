package unnamed;

import org.json.JSONObject;

/**
 * One computer of the snapshot: its id (name), the name it is shown by (source) and its payload.
 */
public final class AppUsageEntry {
    public final String name;
    public final String source;
    public final JSONObject payload;

    public AppUsageEntry(String name, String source, JSONObject payload) {
        this.name = name;
        this.source = source;
        this.payload = payload;
    }
}
