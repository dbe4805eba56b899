package unnamed

import android.os.CancellationSignal

import kotlinx.coroutines.Job

class CancelAction(
    val kind: Int,
    val target: Any?
) : CancellationSignal.OnCancelListener {

    override fun onCancel() {
        // The kind decides the target's type. Kind 0 needs a Job, and kind 1 a nullable v49, where
        // null does nothing. Any other kind needs a non-null tf9, or the cast throws.
        when(kind) {
            0 -> {
                (target as Job).cancel()
            }
            1 -> {
                (target as v49?)?.run {
                    val fontFileXmlParser1 = this.d
                    if (fontFileXmlParser1 != null) {
                        fontFileXmlParser1.e(p79.b)
                    }

                    val fontFileXmlParser2 = this.d
                    if (fontFileXmlParser2 != null) {
                        fontFileXmlParser2.f(p79.b)
                    }
                }
            }
            else -> {
                (target as tf9).run {
                    val controller: w59 = this.a
                    val input: zs1 = this.b
                    controller.b.a().k()
                    val state: g29 = controller.b
                    // j is cleared before the state is passed to o(), and before the merge and
                    // refresh steps that follow.
                    state.j = null
                    this.o(state)
                    w59.a(controller, input, true, d39.MergeIfPossible)
                    controller.f(true)
                    w59.b(controller, controller.b.e)
                }
            }
        }

    }

}
