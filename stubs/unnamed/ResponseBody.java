// Stand-in for OkHttp's ResponseBody, renamed: hands on to okhttp3.ResponseBody.
package unnamed;

import java.io.InputStream;

public class ResponseBody {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public final InputStream byteStream() {
        return this.body.byteStream();
    }

    public final LineSource source() {
        return new LineSource(this.body.source());
    }
}
