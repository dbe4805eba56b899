// Stand-in for androidx.window's WindowInfoTracker: the display features (folds, hinges) of the device
// a window is on. This host has none, so it reports an empty layout until one is published with
// overrideWindowLayoutInfo, as androidx.window's testing artifact does.
package androidx.window.layout

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface WindowInfoTracker {
    fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo>

    companion object {
        private val device = MutableStateFlow(WindowLayoutInfo(emptyList()))

        @JvmStatic
        fun getOrCreate(context: Context): WindowInfoTracker = object : WindowInfoTracker {
            override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> = device
        }

        @JvmStatic
        fun overrideWindowLayoutInfo(info: WindowLayoutInfo) {
            device.value = info
        }
    }
}
