/*
 * Lets the user pick which computer's usage data a newly placed home-screen widget shows, then
 * stores that choice and refreshes the widget. onCreate reads the widget id from the launching
 * intent and loads the cached usage snapshot from app storage. With no entries it saves "auto" at
 * once. Otherwise it shows one of two dialogs based on the widget's provider: a fuller panel
 * dialog for quota widgets, or a single-choice list for usage widgets. saveConfig writes
 * preferences keyed by the widget id, requests a redraw, returns RESULT_OK and finishes.
 */
package app.cindy.usagewidgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CancelListener;
import kotlin.text.Charsets;
import unnamed.Collections2;
import kotlin.collections.CollectionsKt;
import unnamed.ChartStyle;
import unnamed.ComputerConfigPanel;
import unnamed.ConfigClickListener;
import unnamed.DialogShowListener;
import unnamed.DismissListener;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import unnamed.FontWeight;
import unnamed.KeyFormatter;
import unnamed.Localizer;
import unnamed.RectUtils;
import unnamed.Snapshot;
import unnamed.TypefaceLoader;
import unnamed.UsageWidgetRenderer;
import unnamed.WidgetKind;
import unnamed.AppUsageEntry;

public final class ComputerConfigActivity extends Activity {
    /**
     * Copy of the framework's invalid widget id. It is the default when the intent carries no id,
     * and it is the signal to abort configuration.
     */
    public static final int INVALID_ID;
    /**
     * Id of the widget being configured. It is set once in onCreate, becomes the suffix of every
     * preference key, and is the only target of the redraw in saveConfig.
     */
    public int widgetId;

    static {
        INVALID_ID = AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Intent intent = this.getIntent();
        final int widgetId;
        if (intent != null) {
            widgetId = intent.getIntExtra("appWidgetId", ComputerConfigActivity.INVALID_ID);
        }
        else {
            widgetId = ComputerConfigActivity.INVALID_ID;
        }
        this.widgetId = widgetId;
        // A cancelled result is set first so that any exit before saveConfig, such as a back press
        // or the early finish below, reports cancellation to the widget host, which then discards
        // the new widget.
        this.setResult(RESULT_CANCELED, new Intent().putExtra("appWidgetId", this.widgetId));
        if (this.widgetId == ComputerConfigActivity.INVALID_ID) {
            this.finish();
            return;
        }
        Snapshot snapshot;
        try {
            final File file = new File(this.getNoBackupFilesDir(), "usage-widget-snapshot.json");
            if (file.exists()) {
                snapshot = new Snapshot(new JSONObject(FilesKt.readText(file, Charsets.UTF_8)));
            }
            else {
                snapshot = null;
            }
        }
        catch (final Exception ex) {
            // Any failure, whether an unreadable file, malformed JSON or an error in the Snapshot
            // constructor, is treated the same as a missing file.
            snapshot = null;
        }
        List entries;
        // A missing snapshot and a snapshot without an entries list both fall back to an empty
        // list, so the check below needs only one case.
        if (snapshot == null || (entries = snapshot.entries) == null) {
            entries = EmptyList.INSTANCE;
        }
        if (entries.isEmpty()) {
            // With nothing to choose from, the widget is configured as "auto" without a dialog.
            // Pinned and hidden are passed as null, so those keys are not written.
            this.saveConfig("auto", null, null);
            return;
        }
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        // Only quota widgets get the full panel dialog; usage widgets fall through to the
        // single-choice list further down.
        if (widgetTypeOf(appWidgetManager, this.widgetId) == WidgetKind.Quota) {
            final ComputerConfigPanel computerConfigPanel = new ComputerConfigPanel(this, this, entries);
            final ContextThemeWrapper context = (ContextThemeWrapper) computerConfigPanel.helper;
            final LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            // Padding is 22dp on three sides but only 6dp at the bottom, converted through the
            // panel's dp helper.
            content.setPadding(computerConfigPanel.dp(22), computerConfigPanel.dp(22), computerConfigPanel.dp(22), computerConfigPanel.dp(6));
            final TextView textView = new TextView(context);
            textView.setText(this.localize("quotaName"));
            textView.setTextSize(20.0f);
            textView.setTypeface(TypefaceLoader.load(FontWeight.Semibold));
            textView.setTextColor(((ChartStyle) computerConfigPanel.aux).textColor);
            content.addView(textView);
            content.addView(computerConfigPanel.createHeaderText(this.localize("configComputer")));
            // values and labels are parallel lists: index 0 is the "auto" option and index i+1
            // holds entry i. For example, entries ("a","s1") and ("b","s2") give values
            // ["auto","a","b"] and labels [auto label,"s1","s2"].
            final List autoValue = Collections2.singletonOf("auto");
            final ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            final Iterator nameIterator = entries.iterator();
            while (nameIterator.hasNext()) {
                names.add(((AppUsageEntry) nameIterator.next()).name);
            }
            final List values = CollectionsKt.plus(autoValue, names);
            final List autoLabel = Collections2.singletonOf(this.localize("sourceAuto"));
            final ArrayList sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            final Iterator sourceIterator = entries.iterator();
            while (sourceIterator.hasNext()) {
                sources.add(((AppUsageEntry) sourceIterator.next()).source);
            }
            final List labels = CollectionsKt.plus(autoLabel, sources);
            final LinearLayout choices = new LinearLayout(context);
            choices.setOrientation(LinearLayout.VERTICAL);
            // The raw values and the display labels are passed together, so their lengths and
            // order must stay matched.
            ComputerConfigPanel.renderComputerChoices(choices, (ArrayList) values, computerConfigPanel, (ArrayList) labels);
            content.addView(choices);
            content.addView((LinearLayout) computerConfigPanel.holder);
            computerConfigPanel.build();
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final ScrollView scrollView = new ScrollView(context);
            scrollView.addView(content);
            // Done, Cancel and dialog cancellation each get their own listener, and the show
            // listener receives both the dialog and the panel.
            final AlertDialog dialog = builder.setView(scrollView)
                    .setPositiveButton(this.localize("configDone"), new ConfigClickListener(1, this, computerConfigPanel))
                    .setNegativeButton(this.localize("configCancel"), new DismissListener(0, this))
                    .setOnCancelListener(new CancelListener(this, 1))
                    .create();
            dialog.setOnShowListener(new DialogShowListener(dialog, computerConfigPanel));
            dialog.show();
            return;
        }
        // Same parallel layout as the quota branch: values, then labels.
        final List autoValue = Collections2.singletonOf("auto");
        final ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        final Iterator nameIterator = entries.iterator();
        while (nameIterator.hasNext()) {
            names.add(((AppUsageEntry) nameIterator.next()).name);
        }
        final List values = CollectionsKt.plus(autoValue, names);
        final List autoLabel = Collections2.singletonOf(this.localize("sourceAuto"));
        final ArrayList sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        final Iterator sourceIterator = entries.iterator();
        while (sourceIterator.hasNext()) {
            sources.add(((AppUsageEntry) sourceIterator.next()).source);
        }
        final List labels = CollectionsKt.plus(autoLabel, sources);
        final SharedPreferences sharedPreferences = this.getSharedPreferences("cindy-usage-widgets", MODE_PRIVATE);
        final StringBuilder sb = new StringBuilder();
        sb.append("computer.");
        sb.append(this.widgetId);
        // Reads the choice saved earlier for this widget, with "auto" as the default when none
        // exists.
        final String stored = sharedPreferences.getString(sb.toString(), "auto");
        final int index = values.indexOf(stored != null ? stored : "auto");
        // A stored value that is no longer in the list, such as a computer absent from the current
        // snapshot, makes indexOf return -1, so the selection falls back to row 0, the "auto"
        // option.
        final int checked = (index < 0) ? 0 : index;
        // The dialog theme follows the current night-mode setting: the dark device-default alert
        // theme when night mode is on, the light one otherwise.
        new AlertDialog.Builder(this, ((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setTitle(this.localize("sourceTitle"))
                .setSingleChoiceItems((CharSequence[]) labels.toArray(new String[0]), checked, new ConfigClickListener(0, this, values))
                .setOnCancelListener(new CancelListener(this, 0))
                .show();
    }

    /**
     * Classifies a widget by the class name of its provider: a match with UsageWidgetProvider
     * gives Usage, and any other provider class name gives Quota. onCreate uses it to pick the
     * dialog, and saveConfig uses it to tell the renderer which kind to redraw.
     */
    public static WidgetKind widgetTypeOf(final AppWidgetManager appWidgetManager, final int appWidgetId) {
        final AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
        String className;
        if (appWidgetInfo != null) {
            final ComponentName provider = appWidgetInfo.provider;
            if (provider != null) {
                className = provider.getClassName();
                return RectUtils.equalsSafe(className, UsageWidgetProvider.class.getName()) ? WidgetKind.Usage : WidgetKind.Quota;
            }
        }
        className = null;
        return RectUtils.equalsSafe(className, UsageWidgetProvider.class.getName()) ? WidgetKind.Usage : WidgetKind.Quota;
    }

    /**
     * Looks up a string by key through the shared Localizer, using the device's current default
     * locale.
     */
    public final String localize(final String key) {
        return Localizer.INSTANCE.translate(this, key, Locale.getDefault());
    }

    public final String localized(final String key) {
        return localize(key);
    }

    /**
     * Always stores the computer value under "computer.<widgetId>". It stores pinned and hidden as
     * JSON array strings only when both are non-null. It then queues a redraw of just this widget
     * with its kind, returns RESULT_OK carrying the id, and closes the activity. The two
     * preference edits are applied separately and asynchronously.
     */
    public final void saveConfig(final String computer, final List<String> pinned, final List<String> hidden) {
        this.getSharedPreferences("cindy-usage-widgets", MODE_PRIVATE).edit().putString("computer." + this.widgetId, computer).apply();
        if (pinned != null && hidden != null) {
            final int widgetId = this.widgetId;
            this.getSharedPreferences("cindy-usage-widgets", MODE_PRIVATE).edit().putString(KeyFormatter.format(widgetId, "pinned."), new JSONArray(pinned).toString()).putString(KeyFormatter.format(widgetId, "hidden."), new JSONArray(hidden).toString()).apply();
        }
        final int[] widgetIds = { this.widgetId };
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        UsageWidgetRenderer.scheduleUpdate(this, widgetIds, widgetTypeOf(appWidgetManager, this.widgetId), null);
        this.setResult(RESULT_OK, new Intent().putExtra("appWidgetId", this.widgetId));
        this.finish();
    }
}
