/*
 * Parses one source object into the fields the widget reads; the constructor does all the work and
 * parse only wraps it. Optional texts go through text, so a key that is absent or JSON null
 * becomes null rather than a string. That null lets a caller such as ItemTransform fall back to
 * another text.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One quota source of the payload: a subscription's window or a balance, with the text the
 * widget shows for it and, for a single source, the gauge.
 */
public final class ListItem {
    public final String id;
    public final String type;
    public final String label;
    public final String iconName;
    public final String iconVariant;
    public final String colorKey;
    public final double fraction;
    public final String primaryText;
    public final String secondaryText;
    public final String fallbackText;
    public final boolean paired;
    public final boolean dimmed;
    public final boolean emphasized;
    public final boolean expiring;
    public final Double resetAt;
    public final String resetText;
    public final ItemGroup gauge;

    public ListItem(JSONObject source) {
        this.id = source.optString("id");
        this.type = source.optString("kind");
        this.label = source.optString("name");
        this.iconName = source.optString("logo");
        this.iconVariant = source.optString("monogram");
        this.colorKey = text(source, "level");
        this.fraction = source.optDouble("fill", 0.0);
        this.primaryText = text(source, "value");
        this.secondaryText = text(source, "unit");
        this.fallbackText = text(source, "note");
        this.paired = source.optBoolean("reserve");
        this.dimmed = source.optBoolean("stale");
        this.emphasized = source.optBoolean("emphasized");
        this.expiring = source.optBoolean("unusedAtReset");
        // resetAt stays null unless resetsAtMs is present and not JSON null; otherwise the number
        // is kept as a boxed Double.
        this.resetAt = source.has("resetsAtMs") && !source.isNull("resetsAtMs") ? source.optDouble("resetsAtMs") : null;
        // when reads as an empty string if it is JSON null, and also through optString if it is
        // missing.
        this.resetText = source.isNull("when") ? "" : source.optString("when");
        JSONObject detail = source.optJSONObject("detail");
        // gauge exists only when detail is a JSON object; otherwise it is null.
        this.gauge = detail != null ? new ItemGroup(detail) : null;
    }

    public static ListItem parse(JSONObject source) {
        return new ListItem(source);
    }

    static String text(JSONObject object, String key) {
        return object.has(key) && !object.isNull(key) ? object.optString(key) : null;
    }
}
