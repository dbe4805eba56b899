// Stand-in for the Aliyun push SDK's AndroidPopupActivity: the
// activity that a vendor channel opens when its system notification is tapped. Its intent carries
// title, summary and ext (the push's extra parameters as a JSON object).
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null || !intent.hasExtra("ext")) {
            onNotPushData(intent);
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        try {
            JSONObject ext = new JSONObject(intent.getStringExtra("ext"));
            for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extraMap.put(key, ext.getString(key));
            }
        } catch (JSONException | NullPointerException e) {
            onParseFailed(intent);
            return;
        }
        onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);

    public void onNotPushData(Intent intent) {
    }

    public void onParseFailed(Intent intent) {
    }
}
