// Stand-in for OkHttp's Response, renamed: hands on to okhttp3.Response.
package unnamed;

import java.io.Closeable;

import okhttp3.Headers;
import okhttp3.Response;

public final class HttpResponse implements Closeable {
    private final Response response;
    public final int code;
    public final Headers headers;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.headers = response.headers();
        this.body = response.body() != null ? new ResponseBody(response.body()) : null;
    }

    public boolean isSuccessful() {
        return this.response.isSuccessful();
    }

    @Override
    public void close() {
        this.response.close();
    }
}
