package unnamed;

import app.cindy.notifications.ChatConnectionService;

/**
 * Kind 8: the chat server refused the token; the module's handler is told.
 */
public final class ExpiredSessionTask implements Runnable {
    public final int kind;

    public ExpiredSessionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ModuleLifecycleHandler handler = ChatConnectionService.messageListener;
        if (handler != null) {
            handler.invoke();
        }
    }
}
