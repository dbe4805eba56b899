// Stand-in for React Native's ReactHost. The JavaScript side is not part of this repository: the
// host shows a root view for the main component and logs CONTENT_APPEARED once it is laid out.
package com.facebook.react;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public class ReactHost {
    public final Context context;

    public ReactHost(Context context) {
        this.context = context;
    }

    public View createRootView(Context activity, String moduleName) {
        final FrameLayout root = new FrameLayout(activity);
        final TextView text = new TextView(activity);
        text.setText("React root: " + moduleName);
        root.addView(text);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED);
            }
        });
        return root;
    }
}
