// Stand-in for Media3's video size listener event: plain declaration, only unreached code uses it.
package unnamed;

public final class VideoSizeEvent {
    public VideoSizeEvent(VideoDimensions videoSize) {
    }
}
