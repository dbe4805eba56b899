// Stand-in for expo-media-library's asset internals (stores, queries, readers, errors): plain
// declarations, only unreached code uses them.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import expo.modules.medialibrary.next.records.Shape
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

interface AlbumStore

interface AssetStore

interface PermissionGate

interface StorageAccess

interface WriteRequester {
    fun requestWrite(uris: List<Uri>)
}

interface MetadataLoader {
    fun load(info: MediaInfo): Any?
}

interface ValueMapper {
    fun toShape(info: MediaInfo): Shape?

    fun toCreationTime(value: Long?): Any?

    fun toDuration(value: Long?): Any?

    fun toFavorite(value: Int?): Any?

    fun toDetails(info: MediaInfo): Any?

    fun toModificationTime(value: Long?): Any?

    fun toUri(path: String?): Uri?
}

open class MediaInfo

class MimeKind(val type: String)

class AssetException : Exception {
    constructor(uri: Uri) : super(uri.toString())
    constructor(field: String, code: Int, mask: Int) : super(field)
    constructor(code: Int) : super(code.toString())
}

/**
 * Each query gives null without calling the resolver, where the library reads the rows from it.
 */
object MediaQueries {
    @JvmStatic
    fun queryBucketId(resolver: ContentResolver, uri: Uri): Any? = null

    @JvmStatic
    fun queryMediaInfo(resolver: ContentResolver, uri: Uri): Any? = null

    @JvmStatic
    fun queryDataPath(resolver: ContentResolver, uri: Uri): Any? = null
}

object AlbumLookup {
    @JvmStatic
    fun find(resolver: ContentResolver, albumId: String): Any? = null
}

object ContextRefs {
    @JvmStatic
    fun require(reference: WeakReference<Context>): Context = reference.get() ?: throw IllegalStateException("No context")
}

object ColumnQuery {
    @JvmStatic
    fun queryColumn(resolver: ContentResolver, uri: Uri, column: String, reader: Any): Any? = null
}

object DateTakenReader

object DurationReader

object FavoriteReader

object DisplayNameReader

object DateModifiedReader

object UriNames {
    @JvmStatic
    fun fileNameOf(uri: Uri): String = uri.lastPathSegment ?: ""
}

class RelocateTask(val asset: Any, val relativePath: String, val extra: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
