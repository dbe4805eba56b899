/*
 * Reads a source's detail object into the fields a gauge shows: its texts, a list of ring segments
 * and a list of legend entries. Missing string keys read as empty through optString. Unit and
 * alert go through ListItem.text instead, so they stay null when they are absent or JSON null.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A source's "detail": the gauge of a single-source widget, its rings and their legend (the
 * segments).
 */
public final class ItemGroup {
    public final String title;
    public final String subtitle;
    public final String centerValue;
    public final String centerSuffix;
    public final boolean compact;
    public final String caption;
    public final String alertKey;
    public final ArrayList<RingSegment> ringList;
    public final ArrayList<LegendEntry> legend;
    public final ArrayList<LegendEntry> segments;

    public ItemGroup(JSONObject detail) {
        this.title = detail.optString("title");
        this.subtitle = detail.optString("plan");
        this.centerValue = detail.optString("bigValue");
        this.centerSuffix = ListItem.text(detail, "bigUnit");
        this.compact = detail.optBoolean("bigCompact");
        this.caption = detail.optString("bigCaption");
        this.alertKey = ListItem.text(detail, "alert");
        this.ringList = new ArrayList<>();
        JSONArray rings = detail.optJSONArray("rings");
        for (int i = 0; rings != null && i < rings.length(); i++) {
            JSONObject ring = rings.optJSONObject(i);
            // A ring without a fraction counts as 0.
            ringList.add(new RingSegment(ring.optDouble("fraction", 0.0), ring.optString("color")));
        }
        this.legend = new ArrayList<>();
        JSONArray entries = detail.optJSONArray("legend");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            legend.add(new LegendEntry(entry.optString("label"), entry.optString("color")));
        }
        // segments is the same list object as legend, not a copy, so a change made through either
        // field shows in both.
        this.segments = legend;
    }
}
