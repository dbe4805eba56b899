// Stand-in for the registry of peer sessions by identity.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SessionRegistry {
    public static final Set ALLOWED_OPS = Set.of();
    public final Map sessions = new HashMap();

    public PeerSession session(String identity) {
        return (PeerSession) sessions.get(identity);
    }
}
