// Stand-in for the Aliyun push SDK's MessageReceiver: the receiver of
// the SDK's notification events. An opened notification (extras title, summary, extraMap, and
// openType "none" when it has no action) and a removed one (messageId) reach their callbacks.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    /**
     * Only the opened and removed actions reach a callback here, so onNotification, onMessage and
     * onNotificationReceivedInApp are never called; the Aliyun SDK's receiver also delivers
     * arriving notifications and messages to them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        if (NOTIFICATION_OPENED.equals(intent.getAction())) {
            if ("none".equals(intent.getStringExtra("openType"))) {
                onNotificationClickedWithNoAction(context, title, summary, extraMap);
            } else {
                onNotificationOpened(context, title, summary, extraMap);
            }
        } else if (NOTIFICATION_REMOVED.equals(intent.getAction())) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        }
    }

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationRemoved(Context context, String messageId);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
            int openType, String openActivity, String openUrl);
}
