// Stand-in for Compose's AbstractComposeView, renamed; only unreached code uses it.
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
