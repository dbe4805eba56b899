/*
 * Relocates a filesystem directory to a destination path, copying or moving it according to mode.
 */
package unnamed

import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions

internal suspend fun fileRelocation(
    mode: Int,
    directory: FileSystemDirectory,
    destination: FileSystemPath,
    optionsParam: RelocationOptions?
) {
    // Null options fall back to a default-constructed RelocationOptions, so both calls below get
    // non-null options.
    val options = optionsParam ?: RelocationOptions()
    // Mode 0 takes copy; every other mode takes move.
    if (mode == 0) {
        directory.copy(destination, options)
    } else {
        directory.move(destination, options)
    }
}
