package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The payload's "usage": the scope ("local" or "all"), the days and one entry a day, with the
 * breakdown labels when the entries carry per-label values. As a Trio it is (scope, dates,
 * entries); samples are the entries.
 */
public final class Metadata extends Trio {
    public final String scope;
    public final List<String> dates;
    public final ArrayList<ChartEntry> entries;
    public final ArrayList<ChartEntry> samples;
    public final ArrayList<BreakdownLabel> labels;

    public Metadata(String scope, List<String> dates, ArrayList<ChartEntry> entries, ArrayList<BreakdownLabel> labels) {
        super(scope, dates, entries);
        this.scope = scope;
        this.dates = dates;
        this.entries = entries;
        this.samples = entries;
        this.labels = labels;
    }

    public static Metadata parse(JSONObject usage) {
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<ChartEntry> entries = new ArrayList<>();
        ArrayList<BreakdownLabel> labels = null;
        if (usage == null) {
            return new Metadata("all", dates, entries, null);
        }
        JSONArray days = usage.optJSONArray("days");
        for (int i = 0; days != null && i < days.length(); i++) {
            dates.add(days.optString(i));
        }
        JSONArray daily = usage.optJSONArray("daily");
        for (int i = 0; daily != null && i < daily.length(); i++) {
            entries.add(ChartEntry.parse(daily.optJSONObject(i)));
        }
        JSONArray names = usage.optJSONArray("labels");
        if (names != null) {
            labels = new ArrayList<>();
            for (int i = 0; i < names.length(); i++) {
                labels.add(new BreakdownLabel(names.optString(i)));
            }
        }
        return new Metadata(usage.optString("scope", "all"), dates, entries, labels);
    }
}
