// Stand-in for Media3's player wrapper in a session: the player whose items change and the
// dispatch of the resulting event.
package unnamed;

import java.util.List;

public class PlayerController {
    public Player player;

    public void dispatch(PlayerEvent event) {
    }

    public interface Player {
        void setItems(List items);

        void addItems(int index, List items);
    }
}
