// Stand-in for OkHttp's OkHttpClient.Builder, renamed: the settings that HttpClient hands on to OkHttp.
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Lacks OkHttp's setters for write timeout, ping interval and redirects.
 */
public final class HttpClientBuilder {
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;
    public int pingIntervalMillis;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;

    public void connectTimeout(long timeout, TimeUnit unit) {
        this.connectTimeoutMillis = AppConstants.durationMillis("timeout", timeout, unit);
    }

    public void readTimeout(long timeout, TimeUnit unit) {
        this.readTimeoutMillis = AppConstants.durationMillis("timeout", timeout, unit);
    }
}
