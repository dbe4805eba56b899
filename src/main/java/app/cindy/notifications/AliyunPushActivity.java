/*
 * Handles taps on notifications shown by the Aliyun push SDK's popup activity. A tapped
 * notification with a non-blank "body" extra has that body saved with a timestamp and passed to
 * the PushState listener. After that the app's launcher activity is always started and this
 * activity finishes. The other two callbacks only finish.
 */
package app.cindy.notifications;

import android.content.Intent;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.Map;

import unnamed.NotificationBridgeCall;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import unnamed.PushState;

public final class AliyunPushActivity extends AndroidPopupActivity {

    @Override
    public final void onSysNoticeOpened(String title, String summary, Map extraMap) {
        String body;
        if (extraMap != null) {
            body = (String) extraMap.get("body");
        } else {
            body = null;
        }
        if (body != null && !StringsKt.isBlank(body)) {
            byte[] bytes = body.getBytes(Charsets.UTF_8);
            bytes.getClass();
            // The 4000-byte cap counts UTF-8 bytes, not characters. A body of 1500 three-byte
            // characters is 4500 bytes, so it is neither stored nor forwarded, but the app is
            // still launched.
            if (bytes.length <= 4000) {
                getSharedPreferences("cindy-emas-push", MODE_PRIVATE).edit().putString("last", body).putLong("time", System.currentTimeMillis()).apply();
                NotificationBridgeCall listener = PushState.listener;
                if (listener != null) {
                    listener.invoke(body);
                }
            }
        }
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage != null) {
            startActivity(launchIntentForPackage.addFlags(872415232));
        }
        finish();
    }

    @Override
    public final void onNotPushData(Intent intent) {
        finish();
    }

    @Override
    public final void onParseFailed(Intent intent) {
        finish();
    }
}
