// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's change listener.
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    /**
     * Keeps no arguments; RecyclerView's listener acts on them.
     */
    public ChangeAnimationListener(DefaultItemAnimator animator, ChangeInfo info, ViewPropertyAnimator propertyAnimator, View view, int kind) {}
}
