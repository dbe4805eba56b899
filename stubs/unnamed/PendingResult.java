// Stand-in for a pending task result: plain declaration, only unreached code uses it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingResult {
    public final Object lock = new Object();
    public boolean complete;
    public final List<ResultForwarder> callbacks = new ArrayList<>();
}
