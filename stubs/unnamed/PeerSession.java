// Stand-in for one peer session: its channel and its pending and completed requests.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PeerSession {
    public final Map pendingRequests = new HashMap();
    public final RingBuffer completedIds = new RingBuffer();
    public SecureChannel channel;
    public boolean ready;
}
