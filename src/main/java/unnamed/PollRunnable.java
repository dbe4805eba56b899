package unnamed;

import app.cindy.notifications.ChatConnectionService;

/**
 * Kind 8: runs the chat service on the current config, on the main thread: the chat socket and
 * the task stream; without a config the service stops.
 */
public final class PollRunnable implements Runnable {
    public final int kind;
    public final ChatConnectionService service;

    public PollRunnable(int kind, ChatConnectionService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        ChatRequest config = ChatConnectionService.activeConfig;
        if (config == null) {
            this.service.stopSelf();
            return;
        }
        this.service.connect(config);
        ((SessionState) this.service.sessionHolder.getValue()).start(config);
    }
}
