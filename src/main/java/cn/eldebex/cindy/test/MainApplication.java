/*
 * Application entry point that owns a lazily built React host and runs startup in a fixed order.
 * It registers a bundled font, starts the push service when its credentials are present in
 * resources, picks a release channel, and initialises the native library loader. It then applies
 * matching React Native feature-flag defaults and notifies lifecycle listeners. The listener list
 * is kept in a shared static field and built on first use by whichever of onCreate or
 * onConfigurationChanged runs first.
 */
package cn.eldebex.cindy.test;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import unnamed.AppInitializer;
import unnamed.AppTerminator;
import unnamed.ErrorReporter;
import unnamed.StableFeatureFlagsDefaults;
import unnamed.CanaryFeatureFlagsDefaults;
import unnamed.FontRegistry;
import unnamed.HostFactory;
import unnamed.LazyValue;
import unnamed.ApplicationLifecycleListener;
import unnamed.LifecycleListeners;
import unnamed.LifecycleProvider;
import unnamed.NotificationChannels;
import unnamed.PackageRegistry;
import unnamed.PushState;
import unnamed.ReactConfig;
import unnamed.ReleaseChannel;
import unnamed.ServiceLoaderHelper;
import unnamed.TypefaceResolver;

public final class MainApplication extends Application implements ReactApplication {
    public static final int NO_VALUE;
    /**
     * Created in the constructor but evaluated only on the first getReactHost call, so the host
     * factory does not run while the Application is being constructed.
     */
    public final LazyValue reactHost;

    static {
        NO_VALUE = 0;
    }

    public MainApplication() {
        final HostFactory hostFactory = new HostFactory(28, this);
        this.reactHost = new LazyValue(hostFactory);
    }

    @Override
    public final ReactHost getReactHost() {
        return (ReactHost) this.reactHost.getValue();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Lifecycle listeners are collected from all packages once and cached
        Iterable listeners = LifecycleListeners.listeners;
        // Whichever of this method and onCreate runs first builds the list. Each provider's
        // listeners are appended in the order the loader returns the providers.
        if (listeners == null) {
            final LazyValue packages = PackageRegistry.packages;
            final Iterable providers = ServiceLoaderHelper.loadPackages();
            final ArrayList list = new ArrayList<>();
            for (final LifecycleProvider provider : (Iterable<LifecycleProvider>) providers) {
                final List created = provider.createApplicationLifecycleListeners(this);
                CollectionsKt.addAll(list, created);
            }
            LifecycleListeners.listeners = list;
            listeners = list;
        }
        for (final ApplicationLifecycleListener listener : (Iterable<ApplicationLifecycleListener>) listeners) {
            listener.onConfigurationChanged();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final FontRegistry instance = FontRegistry.INSTANCE;
        final ThreadLocal sTypedValueCache = TypefaceResolver.sTypedValueCache;
        // The font is loaded only when the context is not restricted, and a null result skips
        // registration.
        final Typeface loadFont = (Typeface)(this.isRestricted() ? null : TypefaceResolver.getFont(this, 2131296260, new TypedValue(), 0, null, false, false));
        if (loadFont != null) {
            instance.typefaces.put("JetBrains Mono", loadFont);
        }
        final Resources resources = this.getResources();
        // getIdentifier returns 0 for a missing string resource, so builds without both
        // credentials skip push setup entirely instead of failing.
        final int keyId = resources.getIdentifier("bellamy_emas_app_key", "string", this.getPackageName());
        final String appKey = keyId != 0 ? resources.getString(keyId) : null;
        if (appKey != null) {
            final int secretId = resources.getIdentifier("bellamy_emas_app_secret", "string", this.getPackageName());
            final String appSecret = secretId != 0 ? resources.getString(secretId) : null;
            if (appSecret != null) {
                PushServiceFactory.init(this, appKey, appSecret);
                PushServiceFactory.getCloudPushService().setLogLevel(-1);
                // Notification channels exist only from API 26, so older devices skip channel
                // creation.
                if (Build.VERSION.SDK_INT >= 26) {
                    final NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
                    NotificationChannels.prepare();
                    final NotificationChannel create = NotificationChannels.create();
                    NotificationChannels.register(create);
                    notificationManager.createNotificationChannel(create);
                }
                // The ready flag is set only after the push service is initialised, so it stays
                // unset whenever either credential is missing.
                PushState.ready = true;
            }
        }
        ReleaseChannel channel;
        try {
            // Locale.ROOT keeps the upper-casing independent of the device language, and the catch
            // falls back to STABLE if the name matches no constant.
            final String name = "stable".toUpperCase(Locale.ROOT);
            channel = ReleaseChannel.valueOf(name);
        }
        catch (final IllegalArgumentException e) {
            channel = ReleaseChannel.STABLE;
        }
        ReactConfig.channel = channel;
        try {
            final OpenSourceMergedSoMapping mapping = OpenSourceMergedSoMapping.INSTANCE;
            final boolean loaderFlag = SoLoader.initialized;
            // The external library mapping is assigned under the class lock before init runs.
            synchronized (SoLoader.class) {
                SoLoader.externalSoMapping = mapping;
            }
            SoLoader.init(this, 0);
        }
        catch (final IOException e) {
            ErrorReporter.report(e);
            return;
        }
        // Ordinal 0 uses StableFeatureFlagsDefaults. Ordinals 1 and 2 use CanaryFeatureFlagsDefaults with
        // arguments 0 and 1. Any other ordinal terminates the app.
        final int ordinal = ReactConfig.channel.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    AppTerminator.terminate();
                    return;
                }
                final CanaryFeatureFlagsDefaults overrides = new CanaryFeatureFlagsDefaults(1);
                ReactNativeFeatureFlagsCxxInterop.override(overrides);
            }
            else {
                final CanaryFeatureFlagsDefaults overrides = new CanaryFeatureFlagsDefaults(0);
                ReactNativeFeatureFlagsCxxInterop.override(overrides);
            }
        }
        else {
            final StableFeatureFlagsDefaults overrides = new StableFeatureFlagsDefaults(0);
            ReactNativeFeatureFlagsCxxInterop.override(overrides);
        }
        // These steps run only when the channel ordinal was 0, 1 or 2, because any other value
        // terminated the app above.
        AppInitializer.initialize();
        WindowUtilKt.setEdgeToEdgeFeatureFlagOn();
        // Reuses the list if onConfigurationChanged already built it; otherwise it builds and
        // caches the list the same way.
        Iterable listeners = LifecycleListeners.listeners;
        if (listeners == null) {
            final LazyValue packages = PackageRegistry.packages;
            final Iterable providers = ServiceLoaderHelper.loadPackages();
            final ArrayList list = new ArrayList<>();
            for (final LifecycleProvider provider : (Iterable<LifecycleProvider>) providers) {
                final List created = provider.createApplicationLifecycleListeners(this);
                CollectionsKt.addAll(list, created);
            }
            LifecycleListeners.listeners = list;
            listeners = list;
        }
        for (final ApplicationLifecycleListener listener : (Iterable<ApplicationLifecycleListener>) listeners) {
            listener.onCreate(this);
        }
    }
}
