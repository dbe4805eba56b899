// Stand-in for Compose's internal, renamed: a composable lambda; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class jb1 implements Function2<sc1, Integer, Unit> {
    @Override
    public Unit invoke(sc1 composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
