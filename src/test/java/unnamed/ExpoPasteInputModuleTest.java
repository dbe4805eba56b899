package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "ExpoPasteInput": its view sends onPaste with the text pasted into the input it wraps. */
@RunWith(RobolectricTestRunner.class)
public class ExpoPasteInputModuleTest {
    private AppContext app;

    @After
    public void tearDown() {
        app.onDestroy();
    }

    @Test
    public void pasteIntoWrappedInputSendsOnPaste() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app = new AppContext(activity.getApplication());
        ModuleRegistry registry = app.getRegistry();
        registry.installModules();
        View view = registry.createView("ExpoPasteInput", activity);
        EditText input = new EditText(activity);
        ((ViewGroup) view).addView(input);
        activity.setContentView(view);

        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", "hello"));
        input.onTextContextMenuItem(android.R.id.paste);

        Map<String, Object> pasted = new HashMap<>();
        pasted.put("type", "text");
        pasted.put("value", "hello");
        assertEquals(1, registry.getEvents().size());
        ModuleRegistry.Event event = registry.getEvents().get(0);
        assertSame(view, event.getSender());
        assertEquals("onPaste", event.getName());
        assertEquals(pasted, event.getBody());
        assertEquals("hello", input.getText().toString());
    }
}
