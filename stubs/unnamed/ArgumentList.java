// Stand-in for kotlin-reflect's type checker, renamed: a type argument list; only unreached code uses it.
package unnamed;

import java.util.ArrayList;

public final class ArgumentList extends ArrayList<Object> implements TypeArgumentListMarker {
    public ArgumentList(int capacity) {
        super(capacity);
    }
}
