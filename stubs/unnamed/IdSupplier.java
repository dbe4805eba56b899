// Stand-in for the supplier of fresh session ids.
package unnamed;

import java.util.UUID;

public class IdSupplier {
    public final int kind;

    public IdSupplier(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return UUID.randomUUID().toString();
    }
}
