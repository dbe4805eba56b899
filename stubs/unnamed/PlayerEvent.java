// Stand-in for Media3's player event that a session dispatches after an item update.
package unnamed;

public interface PlayerEvent {
}
