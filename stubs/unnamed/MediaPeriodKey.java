// Stand-in for Media3's MediaPeriodId: plain declaration, only unreached code uses it.
package unnamed;

public final class MediaPeriodKey {
}
