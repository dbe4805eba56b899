// Stand-in for Media3's playback info update: plain declaration, only unreached code uses it.
package unnamed;

public final class PlayerUpdate {
}
