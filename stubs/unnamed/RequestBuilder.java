// Stand-in for OkHttp's Request.Builder, renamed: hands on to okhttp3.Request.Builder.
package unnamed;

import okhttp3.Request;

public final class RequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    public RequestBuilder(int defaults) {
    }

    public void url(String url) {
        this.builder.url(url);
    }

    public void header(String name, String value) {
        this.builder.header(name, value);
    }

    public HttpRequest build() {
        return new HttpRequest(this.builder.build());
    }
}
