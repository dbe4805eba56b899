// Stand-in for Media3's playback info update delivery: plain declaration, only unreached code uses it.
package unnamed;

public final class PlayerUpdates {
    public static void deliver(Object target, PlayerUpdate update) {
    }
}
