// Stand-in for a closer's logger, renamed; only unreached code uses it.
package unnamed;

import java.util.logging.Logger;

public final class CloserLogger {
    public static final Logger logger = Logger.getLogger("unnamed.z61");
}
