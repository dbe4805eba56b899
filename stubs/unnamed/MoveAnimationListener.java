// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's move listener.
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Unlike RecyclerView's, it dispatches no move events.
 */
public final class MoveAnimationListener extends AnimatorListenerAdapter {
    public MoveAnimationListener(DefaultItemAnimator animator, ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator propertyAnimator) {}
}
