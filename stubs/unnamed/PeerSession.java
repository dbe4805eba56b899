// Stand-in for one peer session: its channel and its pending and completed requests.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.ArrayDeque;

public class PeerSession {
    public final Map pendingRequests = new HashMap();
    public final ArrayDeque completedIds = new ArrayDeque();
    public SecureChannel channel;
    public boolean ready;
}
