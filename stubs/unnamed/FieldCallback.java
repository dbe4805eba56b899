// Stand-in for the value callbacks of an Expo UI text field: each writes a state holder.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldCallback implements Function1 {
    public final FieldScope scope;
    public final StateHolder state;
    public final int kind;

    public FieldCallback(FieldScope scope, StateHolder state, int kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
