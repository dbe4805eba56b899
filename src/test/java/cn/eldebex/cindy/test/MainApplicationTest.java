/*
 * By the time the test body starts, Robolectric has already created the application from the
 * manifest, so every startup step should have left its mark. The test checks that fonts are
 * registered, push is ready, and the chat notification channel exists. It also checks the stable
 * release channel with its feature-flag defaults, native loading, app initialisation and lifecycle
 * listeners. It then delivers a configuration change and expects the React host to still be there.
 */
package cn.eldebex.cindy.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.res.Configuration;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppInitializer;
import unnamed.StableFeatureFlagsDefaults;
import unnamed.FontRegistry;
import unnamed.LifecycleListeners;
import unnamed.PushState;
import unnamed.ReactConfig;
import unnamed.ReleaseChannel;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startRunsWhole() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull(FontRegistry.INSTANCE.typefaces.get("JetBrains Mono"));
        assertTrue(PushState.ready);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("chat-messages"));
        assertEquals(ReleaseChannel.STABLE, ReactConfig.channel);
        assertTrue(ReactNativeFeatureFlagsCxxInterop.overrides instanceof StableFeatureFlagsDefaults);
        assertTrue(SoLoader.initialized);
        assertTrue(AppInitializer.loaded);
        assertNotNull(LifecycleListeners.listeners);
        // Passing an unchanged copy of the current configuration runs the change handler without
        // altering any resources.
        app.onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
        assertNotNull(app.getReactHost());
    }
}
