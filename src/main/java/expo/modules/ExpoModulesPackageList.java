package expo.modules;

import java.util.Arrays;
import java.util.List;

import expo.modules.kotlin.modules.Module;

import unnamed.LifecycleProvider;
import unnamed.AliyunNotificationModule;
import unnamed.CindyPluginOauthModule;
import unnamed.ExpoPasteInputModule;
import unnamed.HapticsModule;
import unnamed.SpeakerOnnxModule;
import unnamed.TapdbModule;

/**
 * The app's generated list of Expo packages and modules, which the Expo runtime reads at start.
 */
public final class ExpoModulesPackageList {
    private ExpoModulesPackageList() {
    }

    public static List<LifecycleProvider> getPackageList() {
        return Arrays.asList();
    }

    /** The app's Expo modules, which the runtime creates; a module joins with one line here. */
    public static List<Class<? extends Module>> getModulesList() {
        return Arrays.asList(
                app.cindy.agentnet.CindyAgentNetModule.class,
                HapticsModule.class,
                unnamed.HandheldModule.class,
                AliyunNotificationModule.class,
                CindyPluginOauthModule.class,
                SpeakerOnnxModule.class,
                TapdbModule.class,
                ExpoPasteInputModule.class,
                com.fentalor.windowlayout.CindyWindowLayoutModule.class,
                expo.modules.cindyhtmlpreview.CindyHtmlPreviewModule.class);
    }
}
