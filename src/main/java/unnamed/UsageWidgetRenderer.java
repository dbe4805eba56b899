/*
 * Renders and pushes home screen widget content for the quota and usage widget kinds.
 * updateAllWidgets walks every widget of both providers and calls updateWidget for each one.
 * updateWidget refreshes pin timestamps for a chosen computer, loads its state, reorders quotas
 * for quota widgets, collects the host's reported sizes and calls buildWidgetViews once per size.
 * buildWidgetViews draws a light and a dark bitmap into one RemoteViews and sets an accessibility
 * description and a tap action that opens the app. The class also declares request callbacks, two
 * defaulting to no-ops and four left to subclasses.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SizeF;
import android.widget.RemoteViews;

import app.cindy.usagewidgets.QuotaWidgetProvider;
import app.cindy.usagewidgets.UsageWidgetProvider;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UsageWidgetRenderer {
    /**
     * sizeCount must be at least 1 or the budget division by sizeCount * 2 fails; the callers
     * shown pass the number of sizes rendered, 1 or 4.
     */
    public static RemoteViews buildWidgetViews(Context context, WidgetKind kind, WidgetState state, float widthDp, float heightDp, int sizeCount, long now, int pinnedCount) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        // Memory budget for one bitmap: two bitmaps are rendered for each of the sizes
        long maxBitmapBytes = (long) metrics.widthPixels * metrics.heightPixels * 12L / 2L / (sizeCount * 2);
        // A bitmap costs 4 bytes per pixel, and density shrinks by 10% per pass until it fits the
        // budget or falls to 0.3 or below. Example: a 1080x2400 screen with one size gives
        // 1080*2400*12/2/2 = 7,776,000 bytes; a 300x300 dp widget at density 3 needs 900*900*4 =
        // 3,240,000 bytes and keeps density 3.
        while (widthDp * density * heightDp * density * 4.0F > maxBitmapBytes && density > 0.3F) {
            density *= 0.9F;
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.usage_widget);
        // The formatter supplies the locale for the description and the token unit text.
        WidgetFormatter formatter = new WidgetFormatter(context, state.getData(), System.currentTimeMillis());
        String descKey = kind == WidgetKind.Quota ? "quotaName" : "usageName";
        String widgetDesc = Localizer.shared.getString(context, descKey, (Locale) formatter.locale);
        MonthData month = state.getData();
        if (month != null) {
            // The switch uses the kind's ordinal: 0 appends the joined quota list, 1 appends the
            // token total of the latest usage sample, and any other ordinal halts the app. Without
            // month data the description is just the localized name.
            switch (kind.ordinal()) {
                case 0:
                    widgetDesc = StringJoins.join(widgetDesc, ": ", CollectionExt.joinToString(month.quotas, ", ", null, null, new ItemTransform(10), 30));
                    break;
                case 1:
                    ChartEntry latestSample = CollectionsKt.lastOrNull(month.usage.samples);
                    // With no samples the description stays the bare widget name.
                    if (latestSample != null) {
                        widgetDesc = widgetDesc + ": " + WidgetFormatter.formatTokens(CollectionsKt.sumOfDouble(latestSample.tokens)) + " " + formatter.getText("tokenUnit", EmptyMap.INSTANCE);
                    }
                    break;
                default:
                    AppTerminator.halt();
                    return null;
            }
        }
        // Two bitmaps are drawn, one into the light-theme image view and one into the dark-theme
        // view, both with the same description; this pair is why the budget above is split by two
        // per size.
        Pair[] booleanResources = new Pair[]{new Pair(Boolean.FALSE, Integer.valueOf(R.id.widget_image_light)), new Pair(Boolean.TRUE, Integer.valueOf(R.id.widget_image_dark))};
        for (Pair pair : ArraysKt.toList(booleanResources)) {
            boolean isDarkTheme = (Boolean) pair.getFirst();
            int imageViewId = ((Number) pair.getSecond()).intValue();
            Bitmap bitmap = MiscHelpers.renderBitmap(context, kind, state, widthDp, heightDp, density, isDarkTheme, now, null, pinnedCount, 256);
            remoteViews.setImageViewBitmap(imageViewId, bitmap);
            remoteViews.setContentDescription(imageViewId, widgetDesc);
        }
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // then no click action is set.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = null;
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions, and
            // FLAG_UPDATE_CURRENT updates an existing intent with request code 0 rather than
            // creating a new one.
            pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (pendingIntent != null) {
            // The click target is R.id.widget_image, a different id from the two image views set
            // above.
            remoteViews.setOnClickPendingIntent(R.id.widget_image, pendingIntent);
        }

        return remoteViews;
    }

    public static void updateWidget(Context context, AppWidgetManager manager, int widgetId, WidgetKind kind) {
        try {
            Bundle options = manager.getAppWidgetOptions(widgetId);
            // The per-widget computer setting defaults to "auto", and the null check also covers a
            // stored null.
            String computer = context.getSharedPreferences("cindy-usage-widgets", Context.MODE_PRIVATE).getString("computer." + widgetId, "auto");
            if (computer == null) {
                computer = "auto";
            }
            // Only an explicitly chosen computer refreshes the pins; "auto" leaves them untouched.
            if (!computer.equals("auto")) {
                // Keep pins younger than two days and refresh the pin of this computer
                long currentTimeMillis = System.currentTimeMillis();
                Map pins = WidgetStore.readPins(context);
                AbstractMap recentPins = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) pins.entrySet()) {
                    // 172800000 ms is two days, so a pin set 50 hours ago is dropped.
                    if (currentTimeMillis - ((Number) entry.getValue()).longValue() < 172800000L) {
                        recentPins.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap updatedPins = new LinkedHashMap<>(recentPins);
                // Putting the chosen computer records it with the current time; an existing entry
                // is overwritten but keeps its place in the insertion order.
                updatedPins.put(computer, currentTimeMillis);
                JSONObject object = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) updatedPins.entrySet()) {
                    object.put((String) entry.getKey(), ((Number) entry.getValue()).longValue());
                }
                // apply writes asynchronously, so saving the pins does not block this thread.
                context.getSharedPreferences("cindy-usage-widgets", Context.MODE_PRIVATE).edit()
                        .putString("usageWidgetPins", object.toString()).apply();
            }
            // State is loaded for the chosen computer or for "auto".
            WidgetState state = WidgetStore.loadState(context, computer);
            Pair pair;
            if (kind == WidgetKind.Quota) {
                // Pinned and hidden id lists are stored per widget.
                List pinnedIds = WidgetStore.readIdList(context, "pinned." + widgetId);
                List hiddenIds = WidgetStore.readIdList(context, "hidden." + widgetId);
                if (state instanceof QuotaState) {
                    // Drop hidden quotas, put pinned ones first and keep the rest in order
                    QuotaState loaded = (QuotaState) state;
                    MonthData data = loaded.data;
                    List quotas = data.quotas;
                    // select returns the quota items matching the given ids; their ids form the
                    // hidden set.
                    ArrayList hidden = QuotaFilters.select(hiddenIds, quotas);
                    ArrayList hiddenKeys = new ArrayList<>(IterableSizes.sizeOrDefault(hidden, 10));
                    for (ListItem item : (ArrayList<ListItem>) hidden) {
                        hiddenKeys.add(item.id);
                    }
                    Set hiddenKeySet = CollectionsKt.toSet(hiddenKeys);
                    ArrayList pinnedCandidates = QuotaFilters.select(pinnedIds, quotas);
                    ArrayList pinned = new ArrayList<>();
                    // A quota that is both pinned and hidden is treated as hidden.
                    for (Object candidate : pinnedCandidates) {
                        if (!hiddenKeySet.contains(((ListItem) candidate).id)) {
                            pinned.add(candidate);
                        }
                    }
                    ArrayList pinnedKeys = new ArrayList<>(IterableSizes.sizeOrDefault(pinned, 10));
                    for (ListItem item : (ArrayList<ListItem>) pinned) {
                        pinnedKeys.add(item.id);
                    }
                    Set pinnedKeySet = CollectionsKt.toSet(pinnedKeys);
                    ArrayList rest = new ArrayList<>();
                    Iterator iterator = quotas.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ListItem item = (ListItem) next;
                        // Remaining quotas keep their original order.
                        if (!hiddenKeySet.contains(item.id) && !pinnedKeySet.contains(item.id)) {
                            rest.add(next);
                        }
                    }
                    // Example: quotas A, B, C, D with pinned [C] and hidden [B] give C, A, D and a
                    // pinned count of 1.
                    ArrayList ordered = ListOps.plus(pinned, rest);
                    // A reordered state is built only if something is pinned or hidden and at
                    // least one quota remains; otherwise the loaded state is used with a pinned
                    // count of 0.
                    if ((!pinned.isEmpty() || !hiddenKeySet.isEmpty()) && !ordered.isEmpty()) {
                        QuotaState reordered = new QuotaState(loaded.fetchedAt, loaded.name, new MonthData(data.period, ordered));
                        Integer pinnedSize = pinned.size();
                        pair = new Pair<>(reordered, pinnedSize);
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            // pair carries the reordered state and the pinned count that every rendering below
            // receives.
            if (pair != null) {
                WidgetState reorderedState = (WidgetState) pair.getFirst();
                if (reorderedState != null) {
                    state = reorderedState;
                }
            }
            int pinnedCount;
            if (pair != null) {
                pinnedCount = ((Number) pair.getSecond()).intValue();
            } else {
                pinnedCount = 0;
            }
            // One timestamp is shared by every size rendered in this update.
            long currentTimeMillis = System.currentTimeMillis();
            Iterable sizeOptions;
            ArrayList sizes;
            // On Android 12 and later the host reports its exact sizes; entries with zero or
            // negative width or height are dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && (sizeOptions = options.getParcelableArrayList("appWidgetSizes")) != null) {
                sizes = new ArrayList<>();
                for (Object option : sizeOptions) {
                    SizeF size = (SizeF) option;
                    if (size.getWidth() > 0.0F && size.getHeight() > 0.0F) {
                        sizes.add(option);
                    }
                }
            } else {
                sizes = null;
            }
            RemoteViews views;
            if (sizes != null && !sizes.isEmpty()) {
                HashSet seenSizes = new HashSet<>();
                ArrayList distinctSizes = new ArrayList<>();
                Iterator iterator = sizes.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    SizeF size = (SizeF) next;
                    // Sizes are deduplicated by whole-dp width and height, so 180.4x110 and
                    // 180.9x110 count as one.
                    if (seenSizes.add((int) size.getWidth() + "x" + (int) size.getHeight())) {
                        distinctSizes.add(next);
                    }
                }
                // At most four sizes are rendered, and that count also sets each bitmap's memory
                // budget in buildWidgetViews.
                List limitedSizes = CollectionsKt.take(distinctSizes, 4);
                int capacity;
                LinkedHashMap viewsBySize = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(IterableSizes.sizeOrDefault(limitedSizes, 10))) < 16 ? 16 : capacity);
                Iterator sizeIterator = limitedSizes.iterator();
                while (sizeIterator.hasNext()) {
                    Object next = sizeIterator.next();
                    SizeF size = (SizeF) next;
                    viewsBySize.put(next,
                            buildWidgetViews(context, kind, state, size.getWidth(), size.getHeight(), limitedSizes.size(), currentTimeMillis,
                            pinnedCount));
                }
                // The size-mapped RemoteViews lets the host show the rendering that matches the
                // widget's current size.
                views = new RemoteViews(viewsBySize);
            } else {
                // Without reported sizes, landscape uses max width and min height and portrait
                // uses min width and max height; a missing or non-positive value falls back to 160
                // dp.
                boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                int width = options.getInt(landscape ? "appWidgetMaxWidth" : "appWidgetMinWidth");
                Integer widthOrNull = width;
                if (width <= 0) {
                    widthOrNull = null;
                }
                float widthDp = widthOrNull != null ? widthOrNull.intValue() : 160.0F;
                int height = options.getInt(landscape ? "appWidgetMinHeight" : "appWidgetMaxHeight");
                Integer heightOrNull = height;
                if (height <= 0) {
                    heightOrNull = null;
                }
                views = buildWidgetViews(context, kind, state, widthDp, heightOrNull != null ? heightOrNull.intValue() : 160.0F, 1, currentTimeMillis,
                        pinnedCount);
            }
            // If the host rejects the update with IllegalArgumentException, one rendering at the
            // first reported size, or 160x160 dp, is sent with a size count of 4, which gives each
            // bitmap a quarter of the budget a single size gets.
            try {
                manager.updateAppWidget(widgetId, views);
                return;
            } catch (IllegalArgumentException e) {
                // Retry with a single smaller rendering
                SizeF firstSize;
                float width;
                if (sizes != null && (firstSize = (SizeF) CollectionsKt.firstOrNull(sizes)) != null) {
                    width = firstSize.getWidth();
                } else {
                    width = 160.0F;
                }
                SizeF firstSizeAgain;
                float height;
                if (sizes != null && (firstSizeAgain = (SizeF) CollectionsKt.firstOrNull(sizes)) != null) {
                    height = firstSizeAgain.getHeight();
                } else {
                    height = 160.0F;
                }
                manager.updateAppWidget(widgetId, buildWidgetViews(context, kind, state, width, height, 4, currentTimeMillis, pinnedCount));
                return;
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException that JSONObject.put can throw, is
            // rethrown as is, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void updateAllWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (Pair pair : ArraysKt.toList(new Pair[]{new Pair<>(QuotaWidgetProvider.class, WidgetKind.Quota),
                new Pair<>(UsageWidgetProvider.class, WidgetKind.Usage)})) {
            Class providerClass = (Class) pair.getFirst();
            WidgetKind kind = (WidgetKind) pair.getSecond();
            // Each widget is updated separately, and an Exception from one is swallowed so the
            // rest still update; Errors are not caught and still propagate.
            for (int widgetId : manager.getAppWidgetIds(new ComponentName(context, providerClass))) {
                try {
                    updateWidget(context, manager, widgetId, kind);
                } catch (Exception e) {
                    // A failing widget does not stop the others from updating
                }
            }
        }
    }

    public static void scheduleUpdate(Context context, int[] widgetIds, WidgetKind kind, BroadcastReceiver.PendingResult result) {
        Context applicationContext = context.getApplicationContext();
        // The work runs on the shared provider executor with the application context, and the
        // PendingResult is passed on to the task.
        BaseWidgetProvider.executor.execute(new DeferredTask(applicationContext, widgetIds, kind, result, 9));
    }

    public UsageWidgetRenderer() {
    }

    public void onStatusError(RequestTask task, int code, String message) {
        // No-op by default
    }

    public void onStarted(RequestTask task, RequestInfo info) {
        // No-op by default
    }

    /**
     * Subclasses must handle HTTP errors, exceptions, plain messages and JSON replies; only status
     * errors and start events have defaults.
     */
    public abstract void onHttpError(RequestTask task, int code, String message);

    public abstract void onException(RequestTask task, Exception exception);

    public abstract void onMessage(RequestTask task, String message);

    public abstract void onJsonResponse(RequestTask task, JsonReply response) throws JSONException;

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through; the declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
