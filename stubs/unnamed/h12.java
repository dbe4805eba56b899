// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's change listener.
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class h12 extends AnimatorListenerAdapter {
    public h12(k12 animator, i12 info, ViewPropertyAnimator propertyAnimator, View view, int kind) {}
}
