/*
 * Builds lazy depth-first sequences of file entries, one over a document-tree node and one over
 * the app's bundled assets. Each sequence yields its starting entry first. It stops there when the
 * entry is not a directory or cannot be listed. Otherwise it appends each child's own walk()
 * sequence in listing order.
 */
package unnamed

import android.net.Uri

open class DirectoryTraversal {
    fun traverseFiles(source: LocalFile): Sequence<FileEntry> = sequence {
        yield(source)

        if (!source.isDirectory()) return@sequence

        // A null child listing ends the sequence right after the directory itself.
        val children = source.node().listChildren() ?: return@sequence

        for (child in children) {
            yieldAll(LocalFile(source.context, child.getUri()!!).walk())
        }
    }

    fun traverseAssets(source: AssetFile): Sequence<FileEntry> = sequence {
        yield(source)

        if (!source.isDirectory()) return@sequence

        // A null result from assets.list ends the sequence after this entry.
        val names = source.context.assets.list(source.path) ?: return@sequence

        for (name in names) {
            // Asset paths are relative to the assets root, so the root itself has an empty path
            val childPath = if (source.path.length != 0) {
                source.path + "/" + name
            } else {
                name
            }

            yieldAll(AssetFile(source.context, Uri.parse("asset:///" + childPath)).walk())
        }
    }
}
