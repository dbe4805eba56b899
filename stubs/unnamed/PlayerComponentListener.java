// Stand-in for Media3's ExoPlayer internals: plain declaration, only unreached code uses it.
package unnamed;

public final class PlayerComponentListener {
    public MediaPlayerCore player;
}
