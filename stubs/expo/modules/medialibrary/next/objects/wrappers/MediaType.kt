// Stand-in for expo-media-library's MediaType: plain declaration, only unreached code uses it.
package expo.modules.medialibrary.next.objects.wrappers

import android.net.Uri

enum class MediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromContentUri(contentUri: Uri): MediaType = UNKNOWN
    }
}
