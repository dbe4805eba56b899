package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PushRegisterCallback under the name that the push bridge builds it by.
 */
public final class RegisterCallback extends PushRegisterCallback {
    public RegisterCallback(AtomicBoolean gate, Handler handler, TimeoutRunnable timeout, PushModuleHost promise, int kind) {
        super(gate, handler, timeout, promise, kind);
    }
}
