package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.io.FilesKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads what the widgets show: the snapshot file in the no-backup files dir, and the widgets'
 * settings in the "cindy-usage-widgets" preferences.
 */
public final class WidgetStore {
    public static final String PREFS = "cindy-usage-widgets";
    public static final String FILE = "usage-widget-snapshot.json";

    /**
     * The snapshot, or null when there is none or it can't be read.
     */
    public static Snapshot readSnapshot(Context context) {
        try {
            File file = new File(context.getNoBackupFilesDir(), FILE);
            if (!file.exists()) {
                return null;
            }
            return new Snapshot(new JSONObject(FilesKt.readText(file, StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The snapshot narrowed to one computer ("auto": all of them); empty when there is none.
     */
    public static Snapshot snapshot(Context context, String computer) {
        Snapshot snapshot = readSnapshot(context);
        return snapshot == null ? new Snapshot(Snapshot.VERSION, new ArrayList<>()) : narrow(snapshot, computer);
    }

    private static Snapshot narrow(Snapshot snapshot, String computer) {
        ArrayList<AppUsageEntry> entries = new ArrayList<>();
        for (AppUsageEntry entry : snapshot.entries) {
            if ("auto".equals(computer) || entry.name.equals(computer)) {
                entries.add(entry);
            }
        }
        return new Snapshot(snapshot.version, entries);
    }

    /**
     * The state of one computer ("auto": the one last updated). No snapshot, no computers or an
     * unknown computer give the empty state; a snapshot of a newer version the update state.
     */
    public static WidgetState loadState(Context context, String computer) {
        Snapshot snapshot = readSnapshot(context);
        if (snapshot == null) {
            return EmptyState.INSTANCE;
        }
        if (snapshot.version > Snapshot.VERSION) {
            return UpdateState.INSTANCE;
        }
        AppUsageEntry entry = narrow(snapshot, computer).latest();
        if (entry == null) {
            return EmptyState.INSTANCE;
        }
        return new QuotaState(entry.data.fetchedAt, entry.source, entry.data);
    }

    /**
     * The computers that widgets showed, each with the time it was last shown.
     */
    public static LinkedHashMap<String, Long> readPins(Context context) {
        LinkedHashMap<String, Long> pins = new LinkedHashMap<>();
        try {
            JSONObject object = new JSONObject(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("usageWidgetPins", "{}"));
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                pins.put(key, object.optLong(key));
            }
        } catch (Exception e) {
            pins.clear();
        }
        return pins;
    }

    /**
     * A list of source ids saved as a JSON array under key; none or a broken one reads as empty.
     */
    public static List<String> readIdList(Context context, String key) {
        ArrayList<String> ids = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getString(i));
            }
        } catch (Exception e) {
            ids.clear();
        }
        return ids;
    }
}
