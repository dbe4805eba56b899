// Stand-in for Media3's VideoSize: plain declaration, only unreached code uses it.
package unnamed;

public final class VideoDimensions {
}
