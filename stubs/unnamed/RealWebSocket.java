// Stand-in for OkHttp's RealWebSocket, renamed: its call cancels the okhttp3.WebSocket.
package unnamed;

public final class RealWebSocket {
    public final RealCall call;

    public RealWebSocket(RealCall call) {
        this.call = call;
    }
}
