/*
 * Exercises the XdtTapdb and CindyPluginOauth modules through a new AppContext per test, whose
 * registry creates every module on the app's module list. Sync calls hand back their value
 * directly, while async calls hand back a promise that is awaited before its outcome is read.
 * tearDown destroys the modules and cancels both coroutine scopes, so no module or pending call
 * outlives its test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.PendingPromise;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "XdtTapdb" and "CindyPluginOauth" modules, called through the Expo host as JavaScript would. */
@RunWith(RobolectricTestRunner.class)
public class SmallModulesTest {
    private AppContext app;
    private ModuleRegistry registry;

    @Before
    public void setUp() {
        app = new AppContext(RuntimeEnvironment.getApplication());
        registry = app.getRegistry();
        // Must come before any call: until the modules are registered, a call by module name
        // throws ERR_MODULE_NOT_FOUND.
        registry.installModules();
    }

    @After
    public void tearDown() {
        app.onDestroy();
    }

    @Test
    public void tapdbFunctionsResolve() {
        assertNull(registry.callFunction("XdtTapdb", "initialize", Collections.singletonMap("appId", 1.0)));
        assertNull(registry.callFunction("XdtTapdb", "setUserId", "user-1"));
        assertNull(registry.callFunction("XdtTapdb", "clearUser"));
    }

    @Test
    public void pluginOauthRejectsEveryCall() {
        PendingPromise[] calls = {
            registry.callAsyncFunction("CindyPluginOauth", "start", Collections.emptyMap()),
            registry.callAsyncFunction("CindyPluginOauth", "wait", "session"),
            registry.callAsyncFunction("CindyPluginOauth", "status", "session"),
            registry.callAsyncFunction("CindyPluginOauth", "close", "session"),
        };
        for (PendingPromise call : calls) {
            // await is needed because the function may still be queued on a coroutine scope when
            // callAsyncFunction returns.
            assertTrue(call.await().isRejected());
            assertEquals("CindyPluginOauth is unavailable on Android", call.getMessage());
        }
    }
}
