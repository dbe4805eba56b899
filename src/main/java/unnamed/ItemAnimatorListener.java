/*
 * Animator listener for one item view, with mode choosing between two roles. Mode 0 restores full
 * alpha at the end and removes the holder from the animator's pending removals. Mode 1 restores
 * alpha only on cancel and removes the holder from pending additions. In both modes, ending clears
 * the listener, reports the holder finished and asks the item animator to check whether all its
 * animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final DefaultItemAnimator itemAnimator;
    public final ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animator;

    /**
     * Parameter order alone picks the mode: animator before view gives mode 0, and view before
     * animator gives mode 1.
     */
    public ItemAnimatorListener(DefaultItemAnimator itemAnimator, ViewHolder holder, ViewPropertyAnimator animator, View view) {
        super();
        this.mode = 0;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    public ItemAnimatorListener(DefaultItemAnimator itemAnimator, ViewHolder holder, View view, ViewPropertyAnimator animator) {
        super();
        this.mode = 1;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 1:
                // A cancelled mode 1 animation is forced back to full opacity; the end callback
                // then does the rest of the cleanup.
                this.view.setAlpha(1.0f);
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        int i = this.mode;
        ViewHolder holder = this.holder;
        DefaultItemAnimator itemAnimator = this.itemAnimator;
        ViewPropertyAnimator animator = this.animator;
        switch (i) {
            case 0:
                // Detaching first stops this listener from firing again if the same
                // ViewPropertyAnimator is reused for the view.
                animator.setListener(null);
                this.view.setAlpha(1.0f);
                itemAnimator.dispatchFinished(holder);
                itemAnimator.pendingRemovals.remove(holder);
                itemAnimator.checkDone();
                break;
            default:
                animator.setListener(null);
                itemAnimator.dispatchFinished(holder);
                itemAnimator.pendingAdditions.remove(holder);
                itemAnimator.checkDone();
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        int i = this.mode;
        DefaultItemAnimator itemAnimator = this.itemAnimator;
        switch (i) {
            case 0:
                // In both modes, start only null-checks the item animator.
                itemAnimator.getClass();
                return;
            default:
                itemAnimator.getClass();
                return;
        }
    }
}
