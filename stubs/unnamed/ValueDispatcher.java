// Stand-in for a value dispatcher of the renamed libraries: plain declaration, only unreached code uses it.
package unnamed;

import java.util.function.Consumer;

public final class ValueDispatcher {
    public Consumer<DispatchedValue> consumer;
}
