// Stand-in for the Kotlin runtime's Ref.ObjectRef: one value a lambda shares with its caller.
package unnamed;

public final class ValueRef {
    public Object value;

    public ValueRef() {
    }

    public ValueRef(int kind) {
    }
}
