// Stand-in for OkHttp's HttpUrl.Builder, renamed: hands on to okhttp3.HttpUrl.Builder.
package unnamed;

import okhttp3.HttpUrl;

public class UrlBuilder {
    private final HttpUrl.Builder builder = new HttpUrl.Builder();

    public final void scheme(String scheme) {
        this.builder.scheme(scheme);
    }

    public final void host(String host) {
        this.builder.host(host);
    }

    public final void addQueryParameter(String name, String value) {
        this.builder.addQueryParameter(name, value);
    }

    public final HttpUrl build() {
        return this.builder.build();
    }
}
