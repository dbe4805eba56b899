package unnamed;

import app.cindy.notifications.ChatConnectionService;

/**
 * Hands the module's config to the chat service, which reads it when it starts and while it runs.
 */
public class ChatRequestHolder {
    protected ChatRequestHolder() {
    }

    public static void set(ChatRequest request) {
        ChatConnectionService.activeConfig = request;
        // A running service takes the new config at once.
        ServiceCallback service = ChatConnectionService.activeService;
        if (service != null) {
            service.invoke();
        }
    }
}
