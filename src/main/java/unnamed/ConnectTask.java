package unnamed;

import android.util.Log;

import app.cindy.notifications.ChatConnectionService;

/**
 * The chat service's work for one session by kind: 0 drains the inbox (on the service's
 * executor), 1 opens the socket again (on the main thread).
 */
public final class ConnectTask implements Runnable {
    public final ChatConnectionService service;
    public final ChatRequest session;
    public final int kind;

    public ConnectTask(ChatConnectionService service, ChatRequest session, int kind) {
        this.service = service;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.service.connect(this.session);
            return;
        }
        try {
            this.service.pollInbox(this.session);
        } catch (Exception e) {
            Log.w("ChatConnectionService", "inbox", e);
        }
    }
}
