// Stand-in for expo-file-system's file entries: a local file and an asset.
package unnamed

import android.content.Context
import android.net.Uri

/**
 * isDirectory is always false and walk is always empty here, unlike expo-file-system.
 */
abstract class FileEntry

class LocalFile(val context: Context, val uri: Uri) : FileEntry() {
    fun isDirectory(): Boolean = false

    fun node(): DocumentNode = DocumentNode(uri)

    fun walk(): Sequence<FileEntry> = emptySequence()
}

class AssetFile(val context: Context, val uri: Uri) : FileEntry() {
    val path: String = uri.path.orEmpty().removePrefix("/")

    fun isDirectory(): Boolean = false

    fun walk(): Sequence<FileEntry> = emptySequence()
}
