/*
 * Drives the chat service's WebSocket: opening or any text message queues a ConnectTask on the
 * service's executor, and closing or failure hands the session to the service's reconnect
 * scheduler.
 */
package unnamed;

import app.cindy.notifications.ChatConnectionService;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The chat socket's listener: an open socket or a message drains the inbox; a closed or failed
 * one reconnects with backoff.
 */
public final class SocketListener extends WebSocketListener {
    public final ChatConnectionService service;
    public final ChatRequest session;

    public SocketListener(ChatConnectionService service, ChatRequest session) {
        this.service = service;
        this.session = session;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // A successful open resets the service's retry delay to 1,000 ms before the first drain.
        this.service.retryDelayMs = 1000L;
        this.service.executor.execute(new ConnectTask(this.service, this.session, 0));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        this.service.executor.execute(new ConnectTask(this.service, this.session, 0));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the server's close with a normal close, code 1000, after which onClosed
        // schedules the reconnect.
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        ChatConnectionService.scheduleReconnect(this.service, this.session);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        ChatConnectionService.scheduleReconnect(this.service, this.session);
    }
}
