// Stand-in for the Aliyun push SDK's CloudPushService: the push channel of this device.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void setLogLevel(int level);

    /** Registers this device with the push service; the callback gets the outcome on the main thread. */
    void register(Context context, CommonCallback callback);

    /** This device's push id, once registered; null before. */
    String getDeviceId();
}
