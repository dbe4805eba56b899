package unnamed

import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions

internal suspend fun fileRelocation(
    mode: Int,
    destDirectory: FileSystemDirectory,
    file: FileSystemPath,
    optionsParam: RelocationOptions?
) {
    // Null options fall back to defaults.
    val options = optionsParam ?: RelocationOptions()
    // Mode 0 takes J; every other mode takes O.
    if (mode == 0) {
        destDirectory.J(file, options)
    } else {
        destDirectory.O(file, options)
    }
}
