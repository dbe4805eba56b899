// Stand-in for a view callback of Compose's view plumbing, renamed; only unreached code uses it.
package unnamed;

import android.view.View;

public final class ViewTask {
    public ViewTask(int kind, View view, AttachListener listener) {
    }
}
