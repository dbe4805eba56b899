package unnamed;

import android.os.Handler;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import expo.modules.kotlin.Promise;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Push registration's answer: unless the timeout ran first, it cancels the timeout and resolves
 * the promise with this device's push id, or rejects it with the push service's error.
 */
public class PushRegisterCallback implements CommonCallback {
    public final AtomicBoolean gate;
    public final Handler handler;
    public final PushTimeoutTask timeout;
    public final Promise promise;
    public final int kind;

    public PushRegisterCallback(AtomicBoolean gate, Handler handler, PushTimeoutTask timeout, Promise promise, int kind) {
        this.gate = gate;
        this.handler = handler;
        this.timeout = timeout;
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String response) {
        if (gate.compareAndSet(false, true)) {
            handler.removeCallbacks(timeout);
            promise.resolve(PushServiceFactory.getCloudPushService().getDeviceId());
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        if (gate.compareAndSet(false, true)) {
            handler.removeCallbacks(timeout);
            promise.reject("EMAS_REGISTER_FAILED", errorCode + ": " + errorMessage, null);
        }
    }
}
