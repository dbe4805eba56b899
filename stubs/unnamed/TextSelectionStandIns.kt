// Stand-in for Compose's text field selection and pointer input pieces: plain declarations, only
// unreached code uses them.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface SelectionGestureHandler {
    fun seekToPosition(positionMs: Long): Boolean

    fun flush()

    fun startPlayback(positionMs: Long, pausedState: AdjustmentMode, status: Int): Boolean

    fun resetAndSeek(positionMs: Long): Boolean

    fun playFrom(positionMs: Long, direction: AdjustmentMode): Boolean
}

enum class AdjustmentMode {
    None
}

enum class HandleMode {
    Cursor,
    Selection
}

class AnnotatedText(@JvmField val text: String)

class TextValue(@JvmField val annotatedText: AnnotatedText)

open class FieldState {
    open fun layoutResult(): Any? = null
}

open class FieldSelectionController {
    @JvmField var fieldState: FieldState? = null
    @JvmField var pendingTask: Any? = null
    @JvmField var dragStartPosition: Long = 0
    @JvmField var dragHandleIndex: Int = -1

    open fun isEnabled(): Boolean = false

    open fun currentValue(): TextValue = TextValue(AnnotatedText(""))

    open fun setDragging(dragging: Boolean) {
    }

    open fun setHandleMode(mode: HandleMode) {
    }

    companion object {
        @JvmStatic
        fun finishSelection(controller: FieldSelectionController, span: TextSpan?) {
        }

        @JvmStatic
        fun updateSelection(controller: FieldSelectionController, value: TextValue, position: Long, isStart: Boolean,
                previous: Boolean, adjustment: AdjustmentMode, handle: Boolean, extra: Any?): Long = position
    }
}

class TextSpan(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun matches(packed: Long, span: TextSpan?): Boolean = span != null && span.packed == packed

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}

object Tasks {
    @JvmStatic
    fun cancel(task: Any) {
    }
}

interface SelectableRef

open class SelectionInfo(@JvmField val rawStartHandleOffset: Int, @JvmField val rawEndHandleOffset: Int)

enum class CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}

interface InputOwner

open class PointerSnapshot(@JvmField val changes: Any?)

class PointerSample(@JvmField val id: Long, @JvmField val pressed: Boolean)

object PointerIds {
    @JvmStatic
    fun idsEqual(first: Long, second: Long): Boolean = first == second
}

interface StateSource

class IntCell(@JvmField var value: Int)

interface ViewConfig

open class ContentView(context: Context) : View(context)

class FillLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height)
