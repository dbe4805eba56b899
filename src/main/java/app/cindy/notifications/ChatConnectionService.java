/*
 * Runs a foreground service that keeps a chat connection for the user in the static activeConfig
 * and fetches missed messages from an inbox endpoint. onStartCommand either handles the STOP
 * action or shows an ongoing notification, enters the foreground and posts pollTask on the main
 * thread. connect opens a WebSocket for a session, and scheduleReconnect retries it with doubling
 * delays. pollInbox pages through the inbox, hands each entry to PushHandler and advances cursor
 * and afterId. Work for a replaced session is dropped through isCurrentSession, and onDestroy
 * cancels every call, task and executor.
 */
package app.cindy.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Instant;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.io.CloseableKt;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.RealCall;
import unnamed.HttpResponse;
import unnamed.RectUtils;
import unnamed.ResponseBody;
import unnamed.ModuleLifecycleHandler;
import unnamed.KeyFormatter;
import unnamed.ChatUtils;
import unnamed.ChatRequest;
import unnamed.ExpiredSessionTask;
import unnamed.RealWebSocket;
import unnamed.ConnectTask;
import unnamed.AppTerminator;
import unnamed.NumberParser;
import unnamed.AppConstants;
import kotlin.collections.MapsKt;
import unnamed.ServiceCallback;
import unnamed.SocketListener;
import unnamed.PollRunnable;
import unnamed.ForegroundCompat;
import unnamed.SessionState;
import unnamed.NotificationChannels;
import unnamed.HttpRequest;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.RequestBuilder;
import unnamed.ChatNotificationBuilder;
import unnamed.PushHandler;
import kotlin.text.Charsets;

public final class ChatConnectionService extends Service {

    /**
     * Main-looper handler that runs pollTask and the reconnect tasks. onDestroy clears all its
     * pending callbacks at once.
     */
    public final Handler mainHandler;
    public final ExecutorService executor;
    public final HttpClient httpClient;
    /**
     * Created lazily from ServiceCallback(this, 0). onDestroy reads it as a SessionState and shuts
     * down its listener, active call, executor and client.
     */
    public final Lazy sessionHolder;
    /**
     * cursor and afterId together mark the last inbox entry handled. They are sent as the after
     * and afterId query parameters, and pollInbox advances them one entry at a time.
     */
    public String cursor;
    public String afterId;
    /**
     * Reconnect backoff in milliseconds. It starts at 1000, and scheduleReconnect doubles it up to
     * 30000.
     */
    public long retryDelayMs;

    /**
     * isCurrentSession compares this by reference. A distinct ChatRequest with equal fields
     * therefore counts as a different session.
     */
    public volatile ChatRequest currentSession;
    public RealWebSocket webSocket;

    public volatile boolean stopped;
    public boolean started;
    public final PollRunnable pollTask;
    public static volatile ModuleLifecycleHandler messageListener;
    public static volatile boolean running;

    /**
     * Set outside this class. onStartCommand stops the service when it is null, and its userId
     * decides whether connect and isCurrentSession accept a session.
     */
    public static volatile ChatRequest activeConfig;

    public static ServiceCallback activeService;

    public ChatConnectionService() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        this.executor = Executors.newSingleThreadExecutor();

        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(20L, unit);
        // The ping interval and write timeout both come from AppConstants.durationMillis, each
        // given 25 seconds.
        builder.pingIntervalMillis = AppConstants.durationMillis("interval", 25L, unit);
        builder.writeTimeoutMillis = AppConstants.durationMillis("timeout", 25L, unit);
        // Redirects are not followed, so a redirect status reaches pollInbox's isSuccessful check
        // unchanged.
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        HttpClient client = new HttpClient(builder);
        this.httpClient = client;
        ServiceCallback serviceCallback = new ServiceCallback(this, 0);
        this.sessionHolder = LazyKt.lazy(serviceCallback);
        this.retryDelayMs = 1000L;
        // The cursor starts at the current instant, so the first poll asks only for entries after
        // the service was created.
        String s = ChatUtils.formatInstant(Instant.now()).toString();
        s.getClass();
        this.cursor = s;
        this.afterId = "00000000-0000-0000-0000-000000000000";
        this.pollTask = new PollRunnable(8, this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        running = true;
        // running and activeService are static hooks. They are set here and cleared in onDestroy,
        // and the STOP action also clears running.
        activeService = new ServiceCallback(this, 1);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        PendingIntent activity;
        // STOP is sent by the notification's action button. The paused flag is persisted, so later
        // start commands also stop at the check below.
        if (RectUtils.equal(intent != null ? intent.getAction() : null, "app.cindy.notifications.STOP")) {
            getSharedPreferences("cindy-chat-background", MODE_PRIVATE).edit().putBoolean("paused", true).apply();
            activeConfig = null;
            running = false;
            stopSelf();
            return START_NOT_STICKY;
        }
        ChatRequest request = activeConfig;
        // With no active config, or while paused, the service stops before entering the
        // foreground.
        if (request == null || getSharedPreferences("cindy-chat-background", MODE_PRIVATE).getBoolean("paused", false)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Notification channels exist only from API 26, so the channel is created only on those
        // releases.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.prepare();
            notificationManager.createNotificationChannel(ChatUtils.buildChannel(request.channelName));
        }
        // 7041 is used for both PendingIntents and as the foreground notification id. The two
        // intents differ in type (service versus activity), so neither replaces the other.
        PendingIntent service = PendingIntent.getService(this, 7041, new Intent(this, ChatConnectionService.class).setAction("app.cindy.notifications.STOP"), 201326592);
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage != null) {
            activity = PendingIntent.getActivity(this, 7041, launchIntentForPackage, 201326592);
        } else {
            activity = null;
        }
        ChatNotificationBuilder chatNotificationBuilder = new ChatNotificationBuilder(this, "chat-background");
        chatNotificationBuilder.base.icon = android.R.drawable.stat_notify_chat;
        chatNotificationBuilder.contentText = ChatNotificationBuilder.contentTextOf(request.channelName);
        chatNotificationBuilder.contentIntent = activity;
        chatNotificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        chatNotificationBuilder.showWhen = true;
        chatNotificationBuilder.addAction(0, request.title, service);
        Notification notification = chatNotificationBuilder.build();
        notification.getClass();
        // API 34 and later pass the special-use type. API 29 to 33 take the legacy path with type
        // 0. Older releases call startForeground without a type.
        int serviceType = Build.VERSION.SDK_INT >= 34 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : 0;
        if (Build.VERSION.SDK_INT >= 34) {
            ForegroundCompat.startForegroundWithType(this, 7041, notification, serviceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundCompat.startForegroundWithLegacyType(this, 7041, notification, serviceType);
        } else {
            startForeground(7041, notification);
        }
        // Removing before posting stops repeated start commands from queueing pollTask more than
        // once.
        this.mainHandler.removeCallbacks(this.pollTask);
        this.mainHandler.post(this.pollTask);
        // Every path returns START_NOT_STICKY, so the system does not recreate the service after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        // stopped is set first so isCurrentSession turns false for every session. In-flight polls
        // and reconnect attempts then give up.
        this.stopped = true;
        running = false;
        this.currentSession = null;
        activeService = null;
        SessionState state = (SessionState) this.sessionHolder.getValue();
        state.stopped = true;
        state.listener = null;
        RealCall call = state.activeCall;
        if (call != null) {
            call.cancel();
        }
        state.executor.shutdownNow();
        state.httpClient.dispatcher.cancelAll();
        // Passing null removes every pending pollTask and reconnect task.
        this.mainHandler.removeCallbacksAndMessages(null);
        RealWebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            RealCall call2 = webSocket.call;
            call2.getClass();
            call2.cancel();
        }
        this.webSocket = null;
        this.httpClient.dispatcher.cancelAll();
        this.executor.shutdownNow();
        // Passing 1 removes the ongoing notification as the service leaves the foreground.
        stopForeground(1);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A session is current only while the service is not stopped, it is the very object last
     * passed to connect, and its userId still matches activeConfig.
     */
    public final boolean isCurrentSession(ChatRequest session) {
        if (this.stopped || this.currentSession != session) {
            return false;
        }
        ChatRequest request = activeConfig;
        return RectUtils.equal(request != null ? request.userId : null, session.userId);
    }

    /**
     * Accepts a session only if its user matches activeConfig. The old socket is cancelled even
     * when the new session lacks a baseUrl or appId, which leaves no connection open.
     */
    public final void connect(ChatRequest session) {
        if (!this.stopped) {
            ChatRequest request2 = activeConfig;
            if (RectUtils.equal(request2 != null ? request2.userId : null, session.userId)) {
                ChatRequest previous = this.currentSession;
                this.currentSession = session;
                RealWebSocket webSocket = this.webSocket;
                if (webSocket != null) {
                    RealCall call = webSocket.call;
                    call.getClass();
                    call.cancel();
                }
                if (session.baseUrl.length() == 0 || session.appId.length() == 0) {
                    return;
                }
                // A different user starts reading the inbox from now on
                if (!RectUtils.equal(previous != null ? previous.userId : null, session.userId)) {
                    String s = ChatUtils.formatInstant(Instant.now()).toString();
                    s.getClass();
                    this.cursor = s;
                    this.afterId = "00000000-0000-0000-0000-000000000000";
                }
                RequestBuilder requestBuilder = new RequestBuilder(7);
                // The socket address reuses the base URL with https: replaced by wss: and /v1/ws
                // appended.
                requestBuilder.url(NumberParser.replace(session.baseUrl, "https:", "wss:").concat("/v1/ws"));
                HttpRequest build = requestBuilder.build();
                // The socket is kept so the next connect or onDestroy can cancel its call.
                this.webSocket = this.httpClient.newWebSocket(build, new SocketListener(this, session));
            }
        }
    }

    /**
     * Does nothing once the session is replaced or the service has stopped. Each attempt waits the
     * value from before doubling: 1000, 2000, 4000, 8000 and 16000 ms. From the sixth attempt on
     * it waits 30000 ms, because 32000 is capped.
     */
    public static final void scheduleReconnect(ChatConnectionService service, ChatRequest session) {
        if (!service.isCurrentSession(session)) {
            return;
        }
        long delay = service.retryDelayMs;
        service.retryDelayMs = Math.min(service.retryDelayMs * 2, 30000L);
        service.mainHandler.postDelayed(new ConnectTask(service, session, 1), delay);
    }

    public final void pollInbox(ChatRequest session) throws Exception {
        // At most 10 pages are fetched per call. If every page holds 100 entries, the method
        // returns after 1000 entries.
        for (int i = 0; i < 10; i++) {
            // The HttpUrl is built only to percent-encode cursor and afterId. Only its encoded
            // query is used, appended to the session's base URL under /v1/push/inbox.
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("cursor.invalid");
            httpUrlBuilder.addQueryParameter("after", this.cursor);
            httpUrlBuilder.addQueryParameter("afterId", this.afterId);
            String query = KeyFormatter.format("/push/inbox?", httpUrlBuilder.build().encodedQuery());
            // A stale session stops paging before any request is sent.
            if (!isCurrentSession(session)) {
                AppTerminator.warn("Check failed.");
                break;
            }
            RequestBuilder requestBuilder = new RequestBuilder(7);
            requestBuilder.url(session.baseUrl + "/v1" + query);
            requestBuilder.header("Authorization", "Bearer " + session.token);
            requestBuilder.header("Accept-Language", session.language);
            HttpRequest request = requestBuilder.build();
            HttpClient httpClient = this.httpClient;
            httpClient.getClass();
            HttpResponse response = new RealCall(httpClient, request, false).execute();
            String json;
            try {
                // A 401 posts ExpiredSessionTask to the main thread but still hits the failure
                // below, so the method throws to its caller.
                if (response.code == 401) {
                    this.mainHandler.post(new ExpiredSessionTask(8));
                }
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("CHAT_REQUEST_FAILED");
                }
                ResponseBody responseBody = response.body;
                if (responseBody == null) {
                    throw new Exception("CHAT_EMPTY_RESPONSE");
                }
                // Read the body, refusing anything larger than 512 KiB
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                InputStream input = responseBody.byteStream();
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    if (output.size() + read > 524288) {
                        throw new IllegalStateException("Check failed.");
                    }
                    output.write(buffer, 0, read);
                }
                byte[] bytes = output.toByteArray();
                // The session is checked again after the download, since it can change while the
                // body is read. The Throwable handler closes the response on this and on every
                // other failure.
                if (!isCurrentSession(session)) {
                    throw new IllegalStateException("Check failed.");
                }
                bytes.getClass();
                json = new String(bytes, Charsets.UTF_8);
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
            JSONArray items = new JSONArray(json);
            int length = items.length();
            for (int index = 0; index < length; index++) {
                if (!isCurrentSession(session)) {
                    return;
                }
                JSONObject item = items.getJSONObject(index);
                JSONObject payload = item.getJSONObject("payload");
                // Without includeBody, the text and sender fields are removed before the payload
                // reaches the notification, so message becomes an empty string.
                if (!session.includeBody) {
                    payload.remove("body");
                    payload.remove("sender");
                    payload.remove("senderName");
                }
                PushHandler pushHandler = PushHandler.kind3;
                Pair[] pairs = new Pair[5];
                // tag comes from collapseId. body carries the whole payload as JSON text, while
                // message holds only its body field.
                pairs[0] = new Pair("tag", payload.getString("collapseId"));
                pairs[1] = new Pair("title", payload.getString("title"));
                pairs[2] = new Pair("message", payload.optString("body"));
                pairs[3] = new Pair("body", payload.toString());
                pairs[4] = new Pair("channelId", "chat-messages");
                pushHandler.handleNotification(this, MapsKt.mapOf(pairs));
                // cursor and afterId advance after each handled entry. If a later entry throws,
                // the next poll resumes after the last entry already shown instead of repeating
                // the page.
                String string = item.getString("cursor");
                string.getClass();
                this.cursor = string;
                String string2 = item.getString("id");
                string2.getClass();
                this.afterId = string2;
            }
            // A page shorter than 100 entries means the inbox is drained
            if (items.length() < 100) {
                return;
            }
        }
    }
}
