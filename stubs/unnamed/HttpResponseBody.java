// Stand-in for OkHttp's ResponseBody under the name the task stream uses: ResponseBody.
package unnamed;

public final class HttpResponseBody extends ResponseBody {
    public HttpResponseBody(okhttp3.ResponseBody body) {
        super(body);
    }
}
