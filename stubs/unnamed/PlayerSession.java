// Stand-in for Media3's media session: it holds the player's controller.
package unnamed;

public class PlayerSession {
    public PlayerController controller;
}
