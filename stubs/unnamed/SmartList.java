// Stand-in for kotlin-reflect's type checker, renamed: its small list; only unreached code uses it.
package unnamed;

import java.util.ArrayList;

public final class SmartList<T> extends ArrayList<T> {
}
