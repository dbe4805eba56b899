/*
 * Exercises both widget providers end to end under Robolectric with native graphics: placing,
 * re-rendering on broadcasts, resizing, deleting, and writing preview images. setUp writes a
 * snapshot with one computer and three sources. Each test places a widget through the shadow
 * widget host or sends a broadcast, then waits on the main looper and on the widget executor
 * before reading the rendered views. It checks the light and dark images, their bitmap sizes and
 * pixels, the content descriptions that list what was drawn, and the per-widget preferences.
 */
package app.cindy.usagewidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.SizeF;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.R;
import unnamed.BaseWidgetProvider;

/** The widgets, through the providers as Robolectric's widget host and broadcasts reach them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsageWidgetsTest {
    private Application context;
    private AppWidgetManager manager;
    private SharedPreferences prefs;
    /**
     * Milliseconds as a double, the unit WidgetSnapshots uses for timestamps.
     */
    private double now;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(context);
        prefs = context.getSharedPreferences("cindy-usage-widgets", 0);
        now = System.currentTimeMillis();
        // Sources reset 2, 30 and 50 hours from now, so each one falls in a different reset-time
        // band.
        WidgetSnapshots.write(context, WidgetSnapshots.computer("mac", "Mac", WidgetSnapshots.payload(now,
                WidgetSnapshots.source("claude", "Claude", 0.62, now + 2 * WidgetSnapshots.HOUR),
                WidgetSnapshots.source("codex", "Codex", 0.78, now + 30 * WidgetSnapshots.HOUR),
                WidgetSnapshots.source("work", "Work", 0.39, now + 50 * WidgetSnapshots.HOUR))));
    }

    /** The widget host creates the widget and runs onUpdate; the rendering then runs on the widget executor. */
    private int place(Class<?> provider) throws Exception {
        // The raw cast satisfies createWidget's generic parameter. Creating the widget runs
        // onUpdate, which queues the render, so settle has to follow.
        int id = shadowOf(manager).createWidget((Class) provider, R.layout.usage_widget);
        settle();
        return id;
    }

    /**
     * Robolectric hands a widget broadcast to both providers (Usage, then Quota, as the manifest
     * lists them), so a re-render ends with the Quota provider's.
     */
    private void broadcast(Intent intent) throws Exception {
        // Addressed to the Quota provider's component; idling the main looper delivers the
        // broadcast, and settle then waits for the render it queues.
        context.sendBroadcast(intent.setComponent(new ComponentName(context, QuotaWidgetProvider.class)));
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    private static void settle() throws Exception {
        // Waits for an empty task submitted after any earlier render work, so the views are
        // rendered before a test reads them.
        BaseWidgetProvider.executor.submit(() -> { }).get();
    }

    private ImageView view(int id, int viewId) {
        return shadowOf(manager).getViewFor(id).findViewById(viewId);
    }

    private Bitmap image(int id, int viewId) {
        // The cast relies on the renderer having set a bitmap on the image view.
        return ((BitmapDrawable) view(id, viewId).getDrawable()).getBitmap();
    }

    @Test
    public void usageWidgetRendersLightAndDarkChart() throws Exception {
        int id = place(UsageWidgetProvider.class);
        Bitmap light = image(id, R.id.widget_image_light);
        Bitmap dark = image(id, R.id.widget_image_dark);
        assertTrue(light.getWidth() > 100);
        assertEquals(light.getWidth(), dark.getWidth());
        // A pixel on the fourth row, in the middle, differs between the two bitmaps, so the light
        // and dark images are not drawn the same.
        assertNotEquals(light.getPixel(light.getWidth() / 2, 4), dark.getPixel(dark.getWidth() / 2, 4));
        // The last day's tokens: 30M and 0.5M.
        assertEquals("Token usage: 31M tokens", view(id, R.id.widget_image_light).getContentDescription().toString());
        // A tap opens the app.
        shadowOf(manager).getViewFor(id).performClick();
        assertEquals("cn.eldebex.cindy.test.MainActivity",
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quotaWidgetDropsHiddenAndPutsPinnedFirst() throws Exception {
        int id = place(QuotaWidgetProvider.class);
        // With no settings, every source shows, in snapshot order.
        assertEquals("Quotas: Claude 62%, Codex 78%, Work 39%",
                view(id, R.id.widget_image_dark).getContentDescription().toString());
        // Pinned sources move to the front and hidden ones drop out; the update broadcast
        // re-renders with these settings.
        prefs.edit().putString("pinned." + id, "[\"work\"]").putString("hidden." + id, "[\"codex\"]").commit();
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        assertEquals("Quotas: Work 39%, Claude 62%", view(id, R.id.widget_image_dark).getContentDescription().toString());
        assertTrue(image(id, R.id.widget_image_dark).getHeight() > 100);

        // A balance has no reset time or text: the widget renders, with no reset text.
        JSONObject balance = new JSONObject("{\"id\":\"deepseek\",\"kind\":\"balance\",\"name\":\"DeepSeek\","
                + "\"value\":\"$12.40\",\"unit\":\"\",\"level\":\"normal\",\"fill\":0.5}");
        WidgetSnapshots.write(context, WidgetSnapshots.computer("mac", "Mac", WidgetSnapshots.payload(now, balance,
                WidgetSnapshots.source("work", "Work", 0.39, now + 50 * WidgetSnapshots.HOUR))));
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        assertEquals("Quotas: Work 39%, DeepSeek $12.40", view(id, R.id.widget_image_dark).getContentDescription().toString());
    }

    @Test
    public void resizeRendersAtTheNewSize() throws Exception {
        int id = place(QuotaWidgetProvider.class);
        Bitmap before = image(id, R.id.widget_image_light);
        // Before any size option is set, the widget renders a square bitmap.
        assertEquals(before.getWidth(), before.getHeight());
        Bundle options = new Bundle();
        ArrayList<SizeF> sizes = new ArrayList<>();
        sizes.add(new SizeF(338.0f, 354.0f));
        options.putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, sizes);
        // The options are stored on the manager, which the provider reads; they also travel in the
        // broadcast.
        manager.updateAppWidgetOptions(id, options);
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        Bitmap after = image(id, R.id.widget_image_light);
        // 338/354 is about 0.955, and the rendered bitmap keeps that ratio to within 0.01.
        assertEquals(338.0 / 354.0, (double) after.getWidth() / after.getHeight(), 0.01);
    }

    @Test
    public void deleteClearsOnlyThatWidgetsSettings() throws Exception {
        // Widget 5's setting is there to show that deleting widget 4 leaves it alone.
        prefs.edit().putString("computer.4", "mac").putString("pinned.4", "[]").putString("hidden.4", "[]")
                .putString("computer.5", "mac").commit();
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 4));
        assertFalse(prefs.contains("computer.4"));
        assertFalse(prefs.contains("pinned.4"));
        assertFalse(prefs.contains("hidden.4"));
        assertEquals("mac", prefs.getString("computer.5", null));
    }

    @Test
    public void previewsAreWrittenOnlyByADebuggableBuild() throws Exception {
        File dir = new File(context.getCacheDir(), "widget-previews");
        Intent render = new Intent("app.cindy.usagewidgets.RENDER_PREVIEWS").putExtra("variant", "single")
                .putExtra("width", 338.0f).putExtra("height", 158.0f);
        // With the debuggable flag cleared, the preview request writes no files.
        context.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        broadcast(new Intent(render));
        assertFalse(new File(dir, "quota-single-medium-338x158-light.png").exists());

        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        broadcast(new Intent(render));
        for (String name : new String[]{"quota-single-medium-338x158-light.png", "quota-single-medium-338x158-dark.png",
                "usage-single-medium-338x158-light.png", "usage-single-medium-338x158-dark.png"}) {
            byte[] bytes = Files.readAllBytes(new File(dir, name).toPath());
            Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Previews are three times the requested size: 338 by 158 becomes 1014 by 474 pixels,
            // for both widget kinds and both themes.
            assertEquals(name, 338 * 3, png.getWidth());
            assertEquals(name, 158 * 3, png.getHeight());
        }

        // The empty variant carries no size and writes files named by size class instead, such as
        // small and large.
        broadcast(new Intent("app.cindy.usagewidgets.RENDER_PREVIEWS").putExtra("variant", "empty"));
        assertTrue(new File(dir, "usage-empty-small-light.png").exists());
        assertTrue(new File(dir, "quota-empty-large-dark.png").exists());
    }
}
