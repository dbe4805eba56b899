// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's move listener.
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class g12 extends AnimatorListenerAdapter {
    public g12(k12 animator, dh7 holder, int deltaX, View view, int deltaY, ViewPropertyAnimator propertyAnimator) {}
}
