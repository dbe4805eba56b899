/*
 * Receives Aliyun push SDK callbacks but acts only on notification taps. The opened and
 * clicked-with-no-action callbacks pass the extra JSON string to handlePushBody. The arrival,
 * removal, message and in-app callbacks do nothing. handlePushBody takes the "body" field and
 * applies the same 4000-byte UTF-8 limit, preferences file, keys and PushState listener as
 * AliyunPushActivity. It then starts the app's launcher activity.
 */
package app.cindy.notifications;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import org.json.JSONObject;

import unnamed.NotificationBridgeCall;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import unnamed.PushState;

public final class AliyunPushReceiver extends MessageReceiver {

    @Override
    public final void onNotification(Context context, String title, String summary, Map extraMap) {
        context.getClass();
    }

    @Override
    public final void onNotificationOpened(Context context, String title, String summary, String extra) {
        context.getClass();
        handlePushBody(context, extra);
    }

    @Override
    public final void onNotificationClickedWithNoAction(Context context, String title, String summary, String extra) {
        context.getClass();
        handlePushBody(context, extra);
    }

    @Override
    public final void onNotificationRemoved(Context context, String messageId) {
        context.getClass();
    }

    @Override
    public final void onMessage(Context context, CPushMessage message) {
        context.getClass();
    }

    @Override
    public final void onNotificationReceivedInApp(Context context, String title, String summary, Map extraMap, int openType, String openActivity, String openUrl) {
        context.getClass();
    }

    /**
     * The launch step sits outside the try block. Malformed JSON is swallowed by the empty catch,
     * so it still ends with the app being opened.
     */
    public static void handlePushBody(Context context, String json) {
        try {
            // A null extra is parsed as an empty object, and optString gives an empty string for a
            // missing key. Both cases fail the blank check, so nothing is stored or forwarded.
            JSONObject jsonObject = new JSONObject(json == null ? "{}" : json);
            String body = jsonObject.optString("body");
            if (body != null && !StringsKt.isBlank(body)) {
                byte[] bytes = body.getBytes(Charsets.UTF_8);
                bytes.getClass();
                if (bytes.length <= 4000) {
                    context.getSharedPreferences("cindy-emas-push", Context.MODE_PRIVATE).edit().putString("last", body).putLong("time", System.currentTimeMillis()).apply();
                    NotificationBridgeCall listener = PushState.listener;
                    if (listener != null) {
                        listener.invoke(body);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage != null) {
            context.startActivity(launchIntentForPackage.addFlags(872415232));
        }
    }
}
