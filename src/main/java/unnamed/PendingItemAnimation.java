/*
 * Starts one batch of pending item animations: kind 0 runs moves, kind 1 runs changes, and any
 * other value runs additions. Each holder is added to the owner's matching running list before its
 * animator starts, with a listener that gets the owner, the holder and the animator. The emptied
 * batch is then removed from the owner's list of pending batches.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/* Runs the pending moves, changes or additions collected by the item animator. */
public final class PendingItemAnimation implements Runnable {
  public final int kind;

  public final DefaultItemAnimator owner;
  public final ArrayList items;

  public PendingItemAnimation(final DefaultItemAnimator owner, final ArrayList items, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.items = items;
  }
  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        for (final Object item : this.items) {
          final MoveInfo move = (MoveInfo) item;
          final ViewHolder holder = move.holder;
          final View view = holder.itemView;
          // The delta is end minus start. For example, fromX=10 and toX=40 give deltaX 30. Translation
          // is animated back to 0 only on an axis that actually moved.
          final int deltaX = move.toX - move.fromX;
          final int deltaY = move.toY - move.fromY;
          if (deltaX != 0) view.animate().translationX(0.0F);
          if (deltaY != 0) view.animate().translationY(0.0F);
          // The animator and both deltas go to the listener together with the holder.
          final ViewPropertyAnimator animator = view.animate();
          this.owner.moveAnimations.add(holder);
          animator.setDuration(this.owner.moveDuration).setListener(new MoveAnimationListener(this.owner, holder, deltaX, view, deltaY, animator)).start();
        }
        // Emptied first, then dropped from the owner's movesList.
        this.items.clear();
        this.owner.movesList.remove(this.items);
        return;
      case 1:
        for (final Object item : this.items) {
          final ChangeInfo info = (ChangeInfo) item;
          final ArrayList running = this.owner.changeAnimations;
          final long duration = this.owner.changeDuration;
          // Either holder may be null, and each side animates only when its view exists.
          final View oldView = info.oldHolder == null ? null : info.oldHolder.itemView;
          final View newView = info.newHolder == null ? null : info.newHolder.itemView;
          if (oldView != null) {
            final ViewPropertyAnimator animator = oldView.animate().setDuration(duration);
            running.add(info.oldHolder);
            // The old view slides by the move distance while fading to alpha 0; for example, fromX
            // 0 and toX 50 translate it 50 along x.
            animator.translationX(info.toX - info.fromX);
            animator.translationY(info.toY - info.fromY);
            animator.alpha(0.0F).setListener(new ChangeAnimationListener(this.owner, info, animator, oldView, 0)).start();
          }
          if (newView != null) {
            final ViewPropertyAnimator animator = newView.animate();
            running.add(info.newHolder);
            // The new view animates from its current translation and alpha to 0, 0 and full
            // opacity; the last listener argument is 1 here and 0 for the old view.
            animator.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                .setListener(new ChangeAnimationListener(this.owner, info, animator, newView, 1)).start();
          }
        }
        this.items.clear();
        this.owner.changesList.remove(this.items);
        return;
      default:
        for (final Object item : this.items) {
          final ViewHolder holder = (ViewHolder) item;
          final View view = holder.itemView;
          final ViewPropertyAnimator animator = view.animate();
          this.owner.addAnimations.add(holder);
          // Each added view fades to alpha 1 over addDuration.
          animator.alpha(1.0F).setDuration(this.owner.addDuration).setListener(new ItemAnimatorListener(this.owner, holder, view, animator)).start();
        }
        this.items.clear();
        this.owner.additionsList.remove(this.items);
        return;
    }
  }
}
