/*
 * Cancels the given job when its view detaches from the window.
 */
package unnamed

import android.view.View

import kotlinx.coroutines.Job

class DetachCancelListener(
    val job: Job
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // Unregistering first keeps a later attach/detach cycle from reaching this listener.
        v.removeOnAttachStateChangeListener(this)
        job.cancel()
    }

}
