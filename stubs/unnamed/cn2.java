// Stand-in for Kotlin's empty list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class cn2 {
    public static final List a = Collections.emptyList();

    private cn2() {
    }
}
