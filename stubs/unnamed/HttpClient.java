// Stand-in for OkHttp's OkHttpClient, renamed: hands on to okhttp3.OkHttpClient.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.WebSocketListener;

public final class HttpClient {
    public final OkHttpClient client;
    public final Dispatcher dispatcher;

    public HttpClient(HttpClientBuilder builder) {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .pingInterval(builder.pingIntervalMillis, TimeUnit.MILLISECONDS)
                .followRedirects(builder.followRedirects)
                .followSslRedirects(builder.followSslRedirects)
                .build();
        this.dispatcher = this.client.dispatcher();
    }

    public RealWebSocket newWebSocket(HttpRequest request, WebSocketListener listener) {
        return new RealWebSocket(new RealCall(null, this.client.newWebSocket(request.request, listener)));
    }
}
