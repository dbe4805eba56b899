// Stand-in for OkHttp's RealWebSocket, renamed: its call cancels the okhttp3.WebSocket.
package unnamed;

public final class WidgetRequest {
    public final RouteDatabase call;

    public WidgetRequest(RouteDatabase call) {
        this.call = call;
    }
}
