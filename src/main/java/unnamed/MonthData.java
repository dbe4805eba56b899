package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One computer's payload from the snapshot (README, "The usage widget snapshot"): the quota
 * sources as items, the daily usage as series, and the strings that override the built-in
 * ones. period keeps the payload itself, so a copy can be made with other items.
 */
public final class MonthData {
    public final JSONObject period;
    public final List<ListItem> items;
    public final List<ListItem> quotas;
    public final List<ListItem> sources;
    public final Metadata series;
    public final Metadata usage;
    public final Metadata summary;
    public final Metadata breakdown;
    public final String localeTag;
    public final String currencySymbol;
    public final Map<String, String> strings;
    public final Double updatedAt;
    public final double fetchedAt;

    /**
     * items, when given, replaces the payload's sources.
     */
    public MonthData(JSONObject payload, List<ListItem> items) {
        this.period = payload;
        if (items == null) {
            items = new ArrayList<>();
            JSONArray list = payload.optJSONArray("sources");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject source = list.optJSONObject(i);
                if (source != null) {
                    items.add(ListItem.parse(source));
                }
            }
        }
        this.items = items;
        this.quotas = items;
        this.sources = items;
        Metadata metadata = Metadata.parse(payload.optJSONObject("usage"));
        this.series = metadata;
        this.usage = metadata;
        this.summary = metadata;
        this.breakdown = metadata;
        this.localeTag = payload.isNull("locale") ? null : payload.optString("locale", null);
        this.currencySymbol = payload.isNull("moneySymbol") ? null : payload.optString("moneySymbol", null);
        HashMap<String, String> overrides = new HashMap<>();
        JSONObject texts = payload.optJSONObject("strings");
        if (texts != null) {
            for (Iterator<String> keys = texts.keys(); keys.hasNext(); ) {
                String key = keys.next();
                overrides.put(key, texts.optString(key));
            }
        }
        this.strings = overrides;
        this.updatedAt = payload.has("updatedAtMs") ? payload.optDouble("updatedAtMs") : null;
        this.fetchedAt = payload.optDouble("generatedAtMs", 0.0);
    }
}
