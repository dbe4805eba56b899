/*
 * Runs one of many unrelated jobs chosen by the integer kind, treating target and argument as
 * whatever types that kind expects; the casts in run are the only check on that pairing. Jobs
 * include building a React context, tearing down overlay and splash views, swapping a video
 * SurfaceTexture, forwarding a pending result, streaming task notifications over server-sent
 * events, propagating future cancellation, relaying player events and managing a wake lock. Kind
 * 15 starts a thread running a kind 16 instance with the same binding and flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.PowerManager;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.window.SplashScreenView;

import app.cindy.notifications.ChatConnectionService;

import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import io.github.expo.modules.v2.react.ReactJSScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 16 each have their own case, and any other value
     * falls to the subscription case.
     */
    public final int kind;
    /**
     * Types of target and argument depend entirely on kind; a mismatched combination fails with
     * ClassCastException when run executes.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used by kind 14: builds an analytics event time for the period currently being read and
     * sends event id 1020 carrying the decoder stats.
     */
    private final void syncTrackers() {
        PlayerListenerRelay relay = (PlayerListenerRelay) this.target;
        DecoderStats stats = (DecoderStats) this.argument;
        // Waits until any writer holding the stats lock has finished.
        synchronized (stats) {
        }
        PlayerComponentListener componentListener = relay.componentListener;
        AnalyticsDispatcher analytics = componentListener.player.analytics;
        AnalyticsEventTime eventTime = analytics.createEventTime((MediaPeriodKey) analytics.periodTracker.readingPeriodId);
        analytics.sendEvent(eventTime, 1020, new AnalyticsEventAction(eventTime, stats, 10));
    }

    /**
     * Used by kind 16: under the binding's monitor, releases the wake lock only while the shared
     * flag is still true and a lock object exists.
     */
    private final void releaseWakeLock() {
        WakeLockBinding binding = (WakeLockBinding) this.target;
        AtomicBoolean enabled = (AtomicBoolean) this.argument;
        synchronized (binding) {
            if (enabled.get()) {
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) binding.wakeLock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 3 are handled in the else branches at the bottom of this chain.
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind == 2) {
                    // Kind 2: detaches the overlay only when its parent is a ViewGroup, then
                    // always clears the controller's reference and removes its marker listener.
                    LoadingOverlayController controller = (LoadingOverlayController) this.target;
                    View overlay = (LoadingOverlayView) this.argument;
                    ViewParent parent = overlay.getParent();
                    ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (group != null) {
                        group.removeView(overlay);
                    }
                    controller.overlayView = null;
                    ReactMarker.removeListener(controller.markerListener);
                    return;
                } else if (this.kind != 3) {
                    // Kind 4 hands the argument straight to the dispatcher's consumer.
                    if (this.kind == 4) {
                        ((ValueDispatcher) this.target).consumer.accept((DispatchedValue) this.argument);
                        return;
                    } else if (this.kind == 5) {
                        SurfaceTextureHolder holder = (SurfaceTextureHolder) this.target;
                        SurfaceTexture texture = (SurfaceTexture) this.argument;
                        // Kind 5: the previous texture and surface are captured before the holder
                        // is updated so they can be released after every listener's player has the
                        // new surface.
                        SurfaceTexture oldTexture = holder.surfaceTexture;
                        Surface oldSurface = holder.surface;
                        Surface surface = new Surface(texture);
                        holder.surfaceTexture = texture;
                        holder.surface = surface;
                        for (PlayerComponentListener listener : holder.listeners) {
                            listener.player.setVideoSurface(surface);
                        }
                        if (oldTexture != null) {
                            oldTexture.release();
                        }
                        if (oldSurface != null) {
                            oldSurface.release();
                        }
                        return;
                    } else if (this.kind == 6) {
                        // Kind 6 raises the splash view above its siblings before starting its
                        // exit animation.
                        ProviderHandle handle = (ProviderHandle) this.target;
                        ((SplashViewImpl) handle.impl).getSplashView().bringToFront();
                        SplashScreenController.dispatchExitAnimation(handle);
                        return;
                    } else if (this.kind == 7) {
                        ProviderHandle handle = (ProviderHandle) this.target;
                        ViewGroup splashView = (ViewGroup) this.argument;
                        // Below API 31 the provider implementation removes its own view; from API
                        // 31 the argument is the platform SplashScreenView, a type that exists
                        // only from that level.
                        if (Build.VERSION.SDK_INT < 31) {
                            ((SplashViewImpl) handle.impl).remove();
                            return;
                        } else {
                            ((SplashScreenView) splashView).remove();
                            return;
                        }
                    } else if (this.kind == 8) {
                        Callable resultSource = (Callable) this.target;
                        ProviderHandle handle = (ProviderHandle) this.argument;
                        ResultForwarder forwarder = new ResultForwarder(handle, 0);
                        try {
                            PendingResult result = (PendingResult) resultSource.call();
                            // Checking completion and registering the forwarder happen under
                            // result.lock, so relative to other code holding that lock the
                            // forwarder is either called now or queued.
                            synchronized (result.lock) {
                                if (result.complete) {
                                    forwarder.onComplete(result);
                                } else {
                                    result.callbacks.add(forwarder);
                                }
                            }
                            return;
                        } catch (CancellationException e) {
                            handle.setCancelled();
                            return;
                        } catch (Exception failure) {
                            handle.setFailure(failure);
                            return;
                        }
                    } else if (this.kind == 9) {
                        TaskNotificationStream stream = (TaskNotificationStream) this.target;
                        ChatRequest request = (ChatRequest) this.argument;
                        // Kind 9: stops at once if the request is inactive or has an empty server
                        // URL or user id.
                        if (!stream.isActive(request) || request.serverUrl.length() == 0 || request.userId.length() == 0) {
                            return;
                        }
                        SharedPreferences sharedPreferences = stream.context.getSharedPreferences("cindy-task-notification-cursor", Context.MODE_PRIVATE);
                        // The cursor store is tied to user and server: for user u1 on server s the
                        // owner is u1:s, and any other stored owner wipes the preferences so
                        // another account's cursor is never resumed.
                        String owner = TextConcat.concat(request.userId, ":", request.serverUrl);
                        if (!Intrinsics.areEqual(sharedPreferences.getString("owner", ""), owner)) {
                            sharedPreferences.edit().clear().putString("owner", owner).apply();
                        }
                        String string = sharedPreferences.getString("cursor", "");
                        String currentCursor = string != null ? string : "";
                        // Retry delay in milliseconds; it doubles after each wait up to 60000,
                        // drops back to 1000 on any keep-alive line, and jumps to 60000 on some
                        // rejection codes.
                        long delayMs = 1000;
                        while (stream.isActive(request)) {
                            try {
                                // The builder only produces an encoded query string; its scheme
                                // and host never reach the request URL.
                                HttpUrl.Builder query = new HttpUrl.Builder();
                                query.scheme("https");
                                query.host("cursor.invalid");
                                query.addQueryParameter("preview", request.showPreview ? "1" : "0");
                                // A valid cursor is 1 to 16 digits, a hyphen and 1 to 10 digits,
                                // such as 12345-6; an empty or malformed cursor sends no after
                                // parameter.
                                Pattern pattern = Pattern.compile("[0-9]{1,16}-[0-9]{1,10}");
                                if (pattern.matcher(currentCursor).matches()) {
                                    query.addQueryParameter("after", currentCursor);
                                }
                                RequestBuilder requestBuilder = new RequestBuilder(7);
                                // With preview on and cursor 12345-6 the URL ends
                                // /api/device-link/push-stream?preview=1&after=12345-6.
                                requestBuilder.url(request.serverUrl + "/api/device-link/push-stream?" + query.build().encodedQuery());
                                requestBuilder.header("Authorization", "Bearer " + request.accessToken);
                                requestBuilder.header("Accept", "text/event-stream");
                                HttpRequest httpRequest = requestBuilder.build();
                                HttpClient client = stream.httpClient;
                                RealCall call = new RealCall(client, httpRequest, false);
                                // The call is published before isActive is checked again; if the
                                // stream stopped in between, the call is cancelled without
                                // executing and the loop ends.
                                stream.activeCall = call;
                                if (!stream.isActive(request)) {
                                    call.cancel();
                                    return;
                                }
                                HttpResponse response = call.execute();
                                boolean stopStream = false;
                                try {
                                    // A 401 notifies the listener registered on
                                    // ChatConnectionService, if any; the non-success check below
                                    // still throws, so the loop retries after waiting.
                                    if (response.code == 401) {
                                        ChatRequest activeRequest = ChatConnectionService.activeConfig;
                                        ModuleLifecycleHandler unauthorizedHandler = ChatConnectionService.messageListener;
                                        if (unauthorizedHandler != null) {
                                            unauthorizedHandler.invoke();
                                        }
                                    }
                                    // Because the doubling is capped at 60000, these statuses keep
                                    // each wait near a minute until a keep-alive line resets the
                                    // delay.
                                    if (CollectionsKt.listOf(new Integer[]{403, 404, 405, 429}).contains(Integer.valueOf(response.code))) {
                                        delayMs = 60000;
                                    }
                                    // The handler below closes the response and rethrows; the
                                    // outer catch swallows it, so the loop waits and reconnects.
                                    if (!response.isSuccessful()) {
                                        throw new IllegalStateException("TASK_NOTIFICATION_STREAM_UNAVAILABLE");
                                    }
                                    String contentType = response.headers.get("Content-Type");
                                    if (contentType == null) {
                                        contentType = null;
                                    }
                                    // Content-Type must begin with text/event-stream, compared
                                    // case-sensitively.
                                    if (contentType == null || !StringsKt.startsWith(contentType, "text/event-stream", false)) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                    ResponseBody responseBody = response.body;
                                    LineSource source = responseBody != null ? responseBody.source() : null;
                                    // With no body to read, the loop ends for good instead of
                                    // retrying.
                                    if (source == null) {
                                        stopStream = true;
                                    } else {
                                        String currentId = "";
                                        String currentEvent = "";
                                        String currentData = "";
                                        // Server-sent events: fields accumulate until a blank line ends the event;
                                        // lines starting with ':' are keep-alives.
                                        while (stream.isActive(request) && !source.exhausted()) {
                                            // Reads one line with 32768 as the length limit; any
                                            // exception here drops the connection and leads to a
                                            // reconnect after the wait.
                                            String line = source.readUtf8LineStrict(32768L);
                                            if (StringsKt.startsWith(line, ":", false)) {
                                                delayMs = 1000;
                                            } else if (StringsKt.startsWith(line, "id: ", false)) {
                                                currentId = line.substring(4);
                                            } else if (StringsKt.startsWith(line, "event: ", false)) {
                                                currentEvent = line.substring(7);
                                            } else if (StringsKt.startsWith(line, "data: ", false)) {
                                                currentData = line.substring(6);
                                            } else if (line.length() == 0) {
                                                if (!stream.isActive(request)) {
                                                    stopStream = true;
                                                    break;
                                                }
                                                if (currentEvent.equals("notification")) {
                                                    // A recipientId other than the user id, or a missing
                                                    // collapseId or title, throws and drops the
                                                    // connection before the cursor advances.
                                                    JSONObject json = new JSONObject(currentData);
                                                    if (!Intrinsics.areEqual(json.optString("recipientId"), request.userId)) {
                                                        throw new IllegalStateException("Check failed.");
                                                    }
                                                    boolean showPreview = request.showPreview;
                                                    // With previews off, the message entry becomes an
                                                    // empty string and the forwarded JSON carries no
                                                    // body or sender fields.
                                                    if (!showPreview) {
                                                        json.remove("body");
                                                        json.remove("sender");
                                                        json.remove("senderName");
                                                    }
                                                    ChatNotifications notifications = PushHandler.kind3;
                                                    Context context = stream.context;
                                                    notifications.handleNotification(context, MapsKt.mapOf(new Pair<>("tag", json.getString("collapseId")), new Pair<>("title", json.getString("title")), new Pair<>("message", json.optString("body")), new Pair<>("body", json.toString()), new Pair<>("channelId", "chat-messages")));
                                                }
                                                // The cursor advances only for notification or
                                                // cursor events with a well-formed id, and only
                                                // after the notification was handled, so an earlier
                                                // failure leaves the next request asking from the
                                                // previous cursor.
                                                if (pattern.matcher(currentId).matches() && CollectionsKt.listOf(new String[]{"notification", "cursor"}).contains(currentEvent)) {
                                                    currentCursor = currentId;
                                                    sharedPreferences.edit().putString("cursor", currentId).apply();
                                                }
                                                currentId = "";
                                                currentEvent = "";
                                                currentData = "";
                                            }
                                        }
                                    }
                                } catch (Throwable failure) {
                                    // Closes the response with the failure attached before
                                    // rethrowing; the normal path closes it just after this block.
                                    CloseableKt.closeFinally(response, failure);
                                    throw failure;
                                }
                                response.close();
                                // Set when there was no body or the stream stopped mid-event; an
                                // exhausted source instead falls through to reconnect.
                                if (stopStream) {
                                    return;
                                }
                            } catch (Exception ignored) {
                            }
                            if (!stream.isActive(request)) {
                                return;
                            }
                            try {
                                // Waits for the delay plus 0 to 999 ms of jitter; a notify on
                                // waitLock ends the wait early, and an interrupt ends the loop.
                                synchronized (stream.waitLock) {
                                    if (stream.isActive(request)) {
                                        stream.waitLock.wait(((long) (Math.random() * ((double) 1000))) + delayMs);
                                    }
                                }
                            } catch (InterruptedException interrupted) {
                                return;
                            }
                            // From 1000 the waits run near 1, 2, 4, 8, 16 and 32 seconds, then
                            // hold at 60.
                            delayMs = Math.min(2 * delayMs, 60000);
                        }
                        return;
                    } else if (this.kind == 10) {
                        Runnable task = (Runnable) this.target;
                        TaskTracker tracker = (TaskTracker) this.argument;
                        // Kind 10: tracker.onFinished runs whether the task returns or throws, and
                        // any throwable is rethrown after it.
                        try {
                            task.run();
                            tracker.onFinished();
                            return;
                        } catch (Throwable th) {
                            tracker.onFinished();
                            throw th;
                        }
                    } else if (this.kind == 11) {
                        BaseFuture future = (ChainedFuture) this.target;
                        Future dependent = (ForwardedFuture) this.argument;
                        // Kind 11: the dependent is cancelled, without interrupting, only when the
                        // source future holds a CancelledValue.
                        if (future.value instanceof CancelledValue) {
                            dependent.cancel(false);
                            return;
                        }
                        return;
                    } else if (this.kind == 12) {
                        // Kind 12 passes the update to the player's update target.
                        PlayerListenerRelay relay = (PlayerListenerRelay) this.target;
                        PlayerUpdate update = (PlayerUpdate) this.argument;
                        PlayerComponentListener componentListener = relay.componentListener;
                        MediaPlayerCore player = componentListener.player;
                        PlayerUpdates.deliver(player.updateTarget, update);
                        return;
                    } else if (this.kind == 13) {
                        PlayerListenerRelay relay = (PlayerListenerRelay) this.target;
                        VideoDimensions videoSize = (VideoDimensions) this.argument;
                        PlayerComponentListener componentListener = relay.componentListener;
                        MediaPlayerCore player = componentListener.player;
                        // Kind 13 stores the size on the player before sending event 25, so the
                        // stored size already matches during that event.
                        player.videoSize = videoSize;
                        player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                        return;
                    } else if (this.kind == 14) {
                        syncTrackers();
                        return;
                    } else if (this.kind == 15) {
                        WakeLockScheduler scheduler = (WakeLockScheduler) this.target;
                        AtomicBoolean enabled = (AtomicBoolean) this.argument;
                        WakeLockBinding wakeLockBinding = (WakeLockBinding) scheduler.wakeLockBinding;
                        // Kind 15 releases on a new named thread running kind 16 with the same
                        // binding and flag; nothing happens when the flag is false.
                        if (enabled.get()) {
                            new Thread(new TaskRunnable(16, wakeLockBinding, enabled), "ExoPlayer:WakeLockManager").start();
                            return;
                        }
                        return;
                    } else if (this.kind != 16) {
                        // Any kind outside 0 to 16: unless the subscription is disposed, the
                        // source is stored on it before subscribe is called.
                        SourceSubscription subscription = (SourceSubscription) this.target;
                        SubscriptionSource source = (SubscriptionSource) this.argument;
                        if (!subscription.disposed) {
                            subscription.source = source;
                            source.subscribe(subscription);
                            return;
                        }
                        return;
                    } else {
                        releaseWakeLock();
                        return;
                    }
                } else {
                    ((TypefaceTarget) this.target).applyTypeface((Typeface) this.argument);
                    return;
                }
            } else {
                // Kind 1 hands the target runnable to ReactJSScheduler with the argument
                // scheduler.
                ReactJSScheduler.schedule((Runnable) this.target, (ReactJSScheduler) this.argument);
                return;
            }
        } else {
            ReactHostManager manager = (ReactHostManager) this.target;
            ReactContextParams params = (ReactContextParams) this.argument;
            // Kind 0: blocks on destroyLock until no destroy is in progress; interrupts are
            // swallowed so the wait keeps looping.
            ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
            synchronized (manager.destroyLock) {
                while (manager.destroying) {
                    try {
                        manager.destroyLock.wait();
                    } catch (InterruptedException interrupted) {
                    }
                }
            }
            manager.creatingContext = true;
            try {
                // On Android a negative niceness such as -4 ranks this thread above the default of
                // 0.
                android.os.Process.setThreadPriority(-4);
                ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
                ((JavaScriptExecutorFactory) params.executorFactory).create();
                throw new UnsupportedOperationException("ReactInstanceManager.createReactContext is unsupported. CatalystInstanceImpl has been removed.");
            } catch (Exception failure) {
                manager.creatingContext = false;
                manager.contextThread = null;
                manager.devSupport.handleException(failure);
            }
        }
    }
}
