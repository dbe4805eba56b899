// Stand-in for a closer's logger, renamed; only unreached code uses it.
package unnamed;

import java.util.logging.Logger;

public final class z61 {
    public static final Logger a = Logger.getLogger("unnamed.z61");
}
