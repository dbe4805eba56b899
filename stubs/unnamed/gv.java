// Stand-in for kotlin-reflect's type checker, renamed: a type argument list; only unreached code uses it.
package unnamed;

import java.util.ArrayList;

public final class gv extends ArrayList<Object> implements ri9 {
    public gv(int capacity) {
        super(capacity);
    }
}
