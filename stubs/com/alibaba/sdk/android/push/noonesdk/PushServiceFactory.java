// Stand-in for the Aliyun push SDK's PushServiceFactory: keeps the app key and secret that the app
// starts push with, and hands out the push service, which registers this device under an id
// made from the app key and package.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    static String appKey;
    static String appSecret;
    static int logLevel;
    static volatile String deviceId;
    private static final CloudPushService service = new CloudPushService() {
        @Override
        public void setLogLevel(int level) {
            logLevel = level;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (appKey == null || appKey.isEmpty()) {
                    callback.onFailed("NO_APP_KEY", "push is not initialized with an app key");
                    return;
                }
                if (deviceId == null) {
                    deviceId = UUID.nameUUIDFromBytes((appKey + context.getPackageName()).getBytes()).toString().replace("-", "");
                }
                callback.onSuccess("success");
            });
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };

    private PushServiceFactory() {
    }

    public static void init(Context context, String appKey, String appSecret) {
        PushServiceFactory.appKey = appKey;
        PushServiceFactory.appSecret = appSecret;
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
