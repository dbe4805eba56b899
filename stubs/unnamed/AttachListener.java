// Stand-in for Compose's view attach listener, renamed; only unreached code uses it.
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public AttachListener(int kind, View view, ValueRef ref) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
