// Stand-in for the Aliyun push SDK's PushServiceFactory: keeps the app key and secret that the app
// starts push with, and hands out the push service.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {
    static String appKey;
    static String appSecret;
    static int logLevel;
    private static final CloudPushService service = new CloudPushService() {
        @Override
        public void setLogLevel(int level) {
            logLevel = level;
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
