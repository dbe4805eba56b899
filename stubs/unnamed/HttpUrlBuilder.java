// Stand-in for OkHttp's HttpUrl.Builder under the name the chat service uses: UrlBuilder.
package unnamed;

public final class HttpUrlBuilder extends UrlBuilder {
}
