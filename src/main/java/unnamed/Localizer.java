/*
 * Looks up display texts in a fixed English table that is filled once from key and value pairs.
 * translate returns the table's text, or the key itself for an unknown key, and getString and
 * localize only forward to translate. The context and locale arguments are never read, so every
 * locale gets the same text. INSTANCE and shared are the same object.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;

/**
 * The widgets' and the setup screen's texts, in English. "{{name}}" marks a value the caller
 * puts in. A key the table lacks reads as itself.
 */
public final class Localizer {
    public static final Localizer INSTANCE = new Localizer();
    public static final Localizer shared = INSTANCE;
    /** The selection adjustment that text gestures use when none is given. */
    public static final AdjustmentMode defaultAdjustment = AdjustmentMode.None;
    private static final HashMap<String, String> TABLE = new HashMap<>();

    static {
        // Entries must come in pairs: each even index is a key and the next index holds its text.
        // The "{{…}}" markers are left in place for the caller to replace.
        String[] entries = {
                "usageName", "Token usage",
                "quotaName", "Quotas",
                "emptyTitle", "No quotas yet",
                "emptyBody", "Open the app to sync your sources.",
                "emptyUsageTitle", "No usage yet",
                "emptyUsageBody", "Open the app to sync your usage.",
                "updateTitle", "Update needed",
                "updateBody", "Update the app to show this widget.",
                "noSources", "No sources",
                "today", "Today",
                "todayNone", "Nothing used today",
                "dailyAverage", "Daily avg",
                "tokenUnit", "tokens",
                "valueBasis", "API value",
                "valueBasisLong", "Worth at API prices",
                "paid", "paid",
                "scopeLocal", "This computer",
                "scopeAll", "All computers",
                "monthScopeLocal", "30 days \u00b7 this computer",
                "monthScopeAll", "30 days \u00b7 all computers",
                "resetsIn", "Resets in {{duration}}",
                "reset", "Reset",
                "updatedJustNow", "Updated just now",
                "updatedMinutes", "Updated {{n}} min ago",
                "updatedHours", "Updated {{n}} h ago",
                "updatedDays", "Updated {{n}} d ago",
                "durationShort.days", "{{d}}d",
                "durationShort.daysHours", "{{d}}d {{h}}h",
                "durationShort.hours", "{{h}}h",
                "durationShort.hoursMinutes", "{{h}}h {{m}}m",
                "durationShort.minutes", "{{m}}m",
                "other", "Other",
                "harness.claude-code", "Claude Code",
                "harness.codex", "Codex",
                "harness.pi", "Pi",
                "sourceTitle", "Show usage of",
                "sourceAuto", "Latest computer",
                "configComputer", "Computer",
                "configPinned", "Pinned sources",
                "configPinnedHint", "Pinned sources come first, up to seven.",
                "configHidden", "Hidden sources",
                "configUp", "Move up",
                "configDown", "Move down",
                "configRemove", "Remove",
                "configAdd", "Pin a source",
                "configDone", "Done",
                "configCancel", "Cancel",
        };
        // The loop steps by two, so for i = 2 it stores "quotaName" as the key and "Quotas" as its
        // text. A key listed twice keeps its later text.
        for (int i = 0; i < entries.length; i += 2) {
            TABLE.put(entries[i], entries[i + 1]);
        }
    }

    public String translate(Context context, String key, Locale locale) {
        // An absent key gives null from the map and then falls back to the key, so translate never
        // returns null for a non-null key; for example, "missing" returns "missing".
        String text = TABLE.get(key);
        return text != null ? text : key;
    }

    /**
     * Gives the same result as translate, under another name for callers.
     */
    public String getString(Context context, String key, Locale locale) {
        return translate(context, key, locale);
    }

    public String localize(Context context, String key, Locale locale) {
        return translate(context, key, locale);
    }
}
