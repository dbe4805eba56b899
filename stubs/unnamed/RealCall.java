// Stand-in for OkHttp's RealCall, renamed: hands on to an okhttp3.Call, or to a WebSocket's own call.
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.WebSocket;

public class RealCall {
    private final Call call;
    private final WebSocket webSocket;

    public RealCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.call = client.client.newCall(request.request);
        this.webSocket = null;
    }

    RealCall(Call call, WebSocket webSocket) {
        this.call = call;
        this.webSocket = webSocket;
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(this.call.execute());
    }

    public final void cancel() {
        if (this.webSocket != null) {
            this.webSocket.cancel();
        } else {
            this.call.cancel();
        }
    }
}
