package unnamed;

import app.cindy.notifications.ChatConnectionService;

import kotlin.jvm.functions.Function0;

/**
 * The chat service's callbacks by kind: 0 makes its task stream (the lazy value of sessionHolder),
 * 1 applies the current config to the running service (activeService, called when the config
 * changes).
 */
public final class ServiceCallback implements Function0<Object> {
    public final ChatConnectionService service;
    public final int kind;

    public ServiceCallback(ChatConnectionService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return new SessionState(this.service);
        }
        this.service.mainHandler.removeCallbacks(this.service.pollTask);
        this.service.mainHandler.post(this.service.pollTask);
        return null;
    }
}
