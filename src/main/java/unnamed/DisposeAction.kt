package unnamed

import android.app.Dialog

/**
 * Kind selects both the target's type and its teardown. A kind that does not match the target's
 * type throws ClassCastException.
 */
internal class DisposeAction(private val kind: Int, private val target: Any) : Disposer {
    override fun dispose() {
        when (kind) {
            0 -> {
                val dialog = target as ContentDialog
                dialog.dismiss()
                dialog.contentView.release()
            }
            1 -> {
                val layout = target as PopupHost
                layout.release()
                // The pending-attach tag is cleared before the view leaves the window manager.
                layout.setTag(R.id.pending_attach_layout, null)
                // Removal is synchronous, so the view is detached when dispose returns.
                layout.windowManager.removeViewImmediate(layout)
            }
            2 -> {
                val snapshot = target as ToolbarHost
                // Cancels the pending task and clears the callback before finishing the action
                // mode. Nulling the mode stops a second dispose from finishing it again.
                if (snapshot.callback.task != null) snapshot.callback.task!!.cancel()
                snapshot.callback.clear()
                snapshot.actionMode?.finish()
                snapshot.actionMode = null
            }
            3 -> {
                val detachable = target as Detachable
                detachable.release()
            }
            4 -> {
                val dialog = target as ScreenDialog
                dialog.dismiss()
                dialog.contentView.release()
            }
            5 -> {
                val view = (target as ResourceHolder).current.value as HeldResource?
                view?.close()
            }
            6 -> {
                val ensure = target as InputSession
                val db = ensure.connection.state
                if (db != null) {
                    val job = db.job
                    if (job != null) {
                        job.cancel()
                        // Clearing the job lets a repeated dispose skip the cancel.
                        db.job = null
                    }
                }
                ensure.callback = null
            }
            7 -> {
                // Cancels unconditionally, unlike cancelPending, which honours cancelOnDispose.
                val continuation = (target as SuspendableLatch).continuation
                continuation?.cancel()
            }
            8 -> {
                val submit = target as Submission
                submit.cancel()
            }
            9 -> {
                val observer = target as LayoutObserver
                // The global layout listener is removed only while registered. The attach-state
                // listener is always removed.
                if (observer.registered) {
                    observer.view.viewTreeObserver.removeOnGlobalLayoutListener(observer)
                    observer.registered = false
                }
                observer.view.removeOnAttachStateChangeListener(observer)
            }
            10 -> {
                val group = target as HierarchyWatcher
                group.group.setOnHierarchyChangeListener(null)
            }
            11 -> {
                val node = target as NodeLink
                node.target = null
            }
            12 -> {
                val job = target as LinkOwner
                job.flag?.active = false
                job.flag = null
            }
            13 -> {
                val operator = target as ChainOperator
                // The operator is marked disposed and zeroed before it leaves its owner's list and
                // releases the next link.
                operator.disposed = true
                operator.count = 0
                operator.owner.operators.remove(operator)
                operator.next?.release()
                operator.next = null
            }
            14 -> {
                (target as Dialog).setOnKeyListener(null)
            }
            15 -> {
                val jetDialog = target as SheetDialog
                jetDialog.dismiss()
                jetDialog.contentView.release()
            }
            else -> {
                val tunnel = target as ReleasableNode
                tunnel.release()
            }
        }
    }
}
