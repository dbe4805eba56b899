// Stand-in for Compose's internal, renamed: a recompose scope; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RecomposeScope {
    public Function2<Composer, Integer, Unit> block;
}
