/*
 * Holds one HTTP client and a single-thread executor for the task stream; start swaps in a new
 * request, cancels the call in flight, wakes any waiter on waitLock and queues a reader for the
 * new request.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The task push stream: one request at a time, read on its own thread (TaskRunnable kind 9).
 */
public class TaskNotificationStream {
    public final Context context;
    public final HttpClient httpClient;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Object waitLock = new Object();
    public volatile RealCall activeCall;
    public volatile boolean stopped;
    /** The request the stream serves; a stream whose request is replaced ends. */
    public volatile ChatRequest listener;

    public TaskNotificationStream(Context context) {
        this.context = context;
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(90L, TimeUnit.SECONDS);
        this.httpClient = new HttpClient(builder);
    }

    public final boolean isActive(ChatRequest request) {
        // False once stopped or once another request object replaced this one; it compares
        // identity, not equals.
        return !this.stopped && this.listener == request;
    }

    public final void start(ChatRequest request) {
        // Starting again with the same request object does nothing, so the running stream is not
        // restarted.
        if (this.stopped || this.listener == request) {
            return;
        }
        this.listener = request;
        RealCall call = this.activeCall;
        if (call != null) {
            call.cancel();
        }
        // Wakes any thread waiting on waitLock after the request has changed.
        synchronized (this.waitLock) {
            this.waitLock.notifyAll();
        }
        // The single-thread executor runs the new reader only after any earlier reader has
        // returned.
        this.executor.execute(new TaskRunnable(9, this, request));
    }
}
