/*
 * Parses the widget snapshot JSON into a version and a list of per-computer entries, and picks the
 * entry updated most recently.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The snapshot file the app writes for the widgets: its version and its computers.
 */
public final class Snapshot {
    public static final int VERSION = 1;
    public final int version;
    public final ArrayList<AppUsageEntry> entries;

    public Snapshot(int version, ArrayList<AppUsageEntry> entries) {
        this.version = version;
        this.entries = entries;
    }

    public Snapshot(JSONObject root) {
        // A file without a version field reads as VERSION, 1.
        this.version = root.optInt("version", VERSION);
        this.entries = new ArrayList<>();
        JSONArray computers = root.optJSONArray("computers");
        // A missing computers array leaves entries empty; items that aren't objects, or that lack
        // a payload object, are skipped.
        for (int i = 0; computers != null && i < computers.length(); i++) {
            JSONObject computer = computers.optJSONObject(i);
            JSONObject payload = computer != null ? computer.optJSONObject("payload") : null;
            if (payload != null) {
                String id = computer.optString("id");
                // A computer without a name takes its id as its name.
                entries.add(new AppUsageEntry(id, computer.optString("name", id), payload));
            }
        }
    }

    /**
     * The computer last updated, for "auto".
     */
    public AppUsageEntry latest() {
        AppUsageEntry latest = null;
        for (AppUsageEntry entry : entries) {
            // A missing updatedAtMs reads as 0; the strict comparison keeps the earlier entry on a
            // tie, and an empty list returns null.
            if (latest == null || entry.payload.optDouble("updatedAtMs", 0.0) > latest.payload.optDouble("updatedAtMs", 0.0)) {
                latest = entry;
            }
        }
        return latest;
    }
}
