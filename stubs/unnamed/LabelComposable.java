// Stand-in for Compose's internal, renamed: a label's composable; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable {
    public LabelComposable(Function2<Composer, Integer, Unit> label, int kind) {
    }
}
