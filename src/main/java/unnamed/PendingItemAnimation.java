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
          final ViewHolder holder = move.a;
          final View view = holder.a;
          // The delta is end minus start. For example, b=10 and d=40 give deltaX 30. Translation
          // is animated back to 0 only on an axis that actually moved.
          final int deltaX = move.d - move.b;
          final int deltaY = move.e - move.c;
          if (deltaX != 0) view.animate().translationX(0.0F);
          if (deltaY != 0) view.animate().translationY(0.0F);
          final ViewPropertyAnimator animator = view.animate();
          // The holder is recorded as running before its animation starts.
          this.owner.p.add(holder);
          animator.setDuration(this.owner.e).setListener(new MoveAnimationListener(this.owner, holder, deltaX, view, deltaY, animator)).start();
        }
        // The batch is emptied only after the loop, and then dropped from the owner's pending
        // list.
        this.items.clear();
        this.owner.m.remove(this.items);
        return;
      case 1:
        for (final Object item : this.items) {
          final ChangeInfo info = (ChangeInfo) item;
          final ArrayList running = this.owner.r;
          final long duration = this.owner.f;
          final View oldView = info.a == null ? null : info.a.a;
          final View newView = info.b == null ? null : info.b.a;
          if (oldView != null) {
            final ViewPropertyAnimator animator = oldView.animate().setDuration(duration);
            running.add(info.a);
            // The old view slides by the end-minus-start offset while fading out. The new view
            // returns to zero translation at full alpha.
            animator.translationX(info.e - info.c);
            animator.translationY(info.f - info.d);
            animator.alpha(0.0F).setListener(new ChangeAnimationListener(this.owner, info, animator, oldView, 0)).start();
          }
          if (newView != null) {
            final ViewPropertyAnimator animator = newView.animate();
            running.add(info.b);
            animator.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                .setListener(new ChangeAnimationListener(this.owner, info, animator, newView, 1)).start();
          }
        }
        this.items.clear();
        this.owner.n.remove(this.items);
        return;
      default:
        for (final Object item : this.items) {
          final ViewHolder holder = (ViewHolder) item;
          final View view = holder.a;
          final ViewPropertyAnimator animator = view.animate();
          this.owner.o.add(holder);
          animator.alpha(1.0F).setDuration(this.owner.c).setListener(new ItemAnimatorListener(this.owner, holder, view, animator)).start();
        }
        this.items.clear();
        this.owner.l.remove(this.items);
        return;
    }
  }
}
