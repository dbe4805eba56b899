// Stand-in for React Native's loading overlay view: plain declaration, only unreached code uses it.
package unnamed;

import android.content.Context;
import android.view.View;

public final class LoadingOverlayView extends View {
    public LoadingOverlayView(Context context) {
        super(context);
    }
}
