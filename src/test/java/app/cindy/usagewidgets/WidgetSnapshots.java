/*
 * Builds snapshot JSON for tests and writes it where the widgets read it. source makes one
 * subscription quota entry, payload wraps entries with 30 days of usage and an update time,
 * computer names a payload, and write wraps computers in a version 1 envelope and saves it to the
 * no-backup files directory. The string overload of write saves any text, so tests can also store
 * files that are malformed or carry another version.
 */
package app.cindy.usagewidgets;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

/** Writes the snapshot file the widgets read, in the form the README gives. */
final class WidgetSnapshots {
    /**
     * One hour in milliseconds, as a double to match the timestamps.
     */
    static final double HOUR = 3600000.0;

    static JSONObject source(String id, String name, double fill, double resetMs) throws Exception {
        // The value is the fill as a truncated whole percent, so 0.78 gives "78", and the monogram
        // is the first letter of the name.
        return new JSONObject().put("id", id).put("kind", "subscription").put("name", name).put("logo", id)
                .put("monogram", name.substring(0, 1)).put("value", String.valueOf((int) (fill * 100))).put("unit", "%")
                .put("level", "normal").put("fill", fill).put("resetsAtMs", resetMs).put("unusedAtReset", true);
    }

    /** A payload with the given sources and 30 days of usage ending today, updated at updatedAt. */
    static JSONObject payload(double updatedAt, JSONObject... sources) throws Exception {
        JSONArray days = new JSONArray();
        JSONArray daily = new JSONArray();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        // Day 0 is 29 days ago and day 29 is today, oldest first, using the default time zone.
        for (int i = 0; i < 30; i++) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.add(java.util.Calendar.DAY_OF_YEAR, i - 29);
            days.put(format.format(day.getTime()));
            // Tokens grow by day: today has 30M plus 0.5M, which the usage widget shows as 31M.
            daily.put(new JSONObject().put("money", new JSONArray().put(3.0).put(2.0).put(1.0)).put("paid", 1.0)
                    .put("tokens", new JSONArray().put(1000000.0 * (i + 1)).put(500000.0).put(0.0)));
        }
        JSONArray list = new JSONArray();
        for (JSONObject source : sources) {
            list.put(source);
        }
        // Generated and updated times are both set to updatedAt, so staleness follows the
        // argument.
        return new JSONObject().put("version", 1).put("generatedAtMs", updatedAt).put("updatedAtMs", updatedAt)
                .put("locale", "en-US").put("moneySymbol", "$").put("sources", list)
                .put("usage", new JSONObject().put("scope", "all").put("days", days).put("daily", daily));
    }

    static JSONObject computer(String id, String name, JSONObject payload) throws Exception {
        return new JSONObject().put("id", id).put("name", name).put("payload", payload);
    }

    static void write(Context context, JSONObject... computers) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject computer : computers) {
            list.put(computer);
        }
        write(context, new JSONObject().put("version", 1).put("computers", list).toString());
    }

    static void write(Context context, String text) throws Exception {
        // Replaces any earlier snapshot file in full.
        Files.write(new File(context.getNoBackupFilesDir(), "usage-widget-snapshot.json").toPath(),
                text.getBytes(StandardCharsets.UTF_8));
    }
}
