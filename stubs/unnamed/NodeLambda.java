// Stand-in for a Compose foundation node's read-observing block.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeLambda implements Function0 {
    public final int kind;
    public final Object node;

    public NodeLambda(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
