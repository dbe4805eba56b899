// Stand-in for the Aliyun push SDK's CloudPushService: the push channel of this device.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void setLogLevel(int level);
}
