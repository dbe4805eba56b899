// Stand-in for Media3's video surface holder: plain declaration, only unreached code uses it.
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SurfaceTextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public CopyOnWriteArrayList<PlayerComponentListener> listeners;
}
