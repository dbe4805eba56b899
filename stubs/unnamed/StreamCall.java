// Stand-in for OkHttp's RealCall under the name the task stream uses: RouteDatabase.
package unnamed;

public final class StreamCall extends RouteDatabase {
    public StreamCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }
}
