package app.cindy.usagewidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.R;
import unnamed.UsageWidgetProvider2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsageWidgetsTest {
    private Application context;
    private AppWidgetManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(context);
    }

    private int bind(int id, Class<?> provider) {
        shadowOf(manager).bindAppWidgetId(id, new ComponentName(context, provider));
        return id;
    }

    private void broadcast(Intent intent, Class<?> provider) throws Exception {
        context.sendBroadcast(intent.setComponent(new ComponentName(context, provider)));
        shadowOf(Looper.getMainLooper()).idle();
        UsageWidgetProvider2.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void update(int id, Class<?> provider) throws Exception {
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}), provider);
    }

    private Bitmap image(int id, int viewId) {
        ImageView view = shadowOf(manager).getViewFor(id).findViewById(viewId);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void usageWidgetRendersLightAndDarkChart() throws Exception {
        double now = System.currentTimeMillis();
        WidgetSnapshots.write(context, WidgetSnapshots.computer("mac", "Mac", WidgetSnapshots.payload(now)));
        int id = shadowOf(manager).createWidget(UsageWidgetProvider.class, R.layout.usage_widget);
        UsageWidgetProvider2.executor.submit(() -> { }).get();
        Bitmap light = image(id, R.id.widget_image_light);
        Bitmap dark = image(id, R.id.widget_image_dark);
        assertTrue(light.getWidth() > 100);
        assertNotEquals(light.getPixel(light.getWidth() / 2, 4), dark.getPixel(dark.getWidth() / 2, 4));
        View root = shadowOf(manager).getViewFor(id);
        assertEquals("Token usage: 31M tokens",
                root.findViewById(R.id.widget_image_light).getContentDescription().toString());
    }
}
