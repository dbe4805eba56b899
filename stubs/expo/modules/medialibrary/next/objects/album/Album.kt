// Stand-in for expo-media-library's Album: plain declaration, only unreached code uses it.
package expo.modules.medialibrary.next.objects.album

import android.content.Context
import unnamed.AlbumStore
import unnamed.AssetStore
import unnamed.PermissionGate

class Album(val id: String, val albums: AlbumStore, val assets: AssetStore?, val permissions: PermissionGate, val context: Context)
