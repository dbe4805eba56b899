// Stand-in for Media3's ExoPlayer internals: plain declaration, only unreached code uses it.
package unnamed;

import android.view.Surface;

public final class MediaPlayerCore {
    public AnalyticsDispatcher analytics;
    public Object updateTarget;
    public VideoDimensions videoSize;
    public PlayerListenerSet listeners;

    public void setVideoSurface(Surface surface) {
    }
}
