// Stand-in for Media3's ListenerSet: plain declaration, only unreached code uses it.
package unnamed;

public final class PlayerListenerSet {
    public void sendEvent(int eventFlag, VideoSizeEvent event) {
    }
}
