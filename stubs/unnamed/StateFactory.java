// Stand-in for Compose's mutableStateOf.
package unnamed;

public abstract class StateFactory {
    public static MutableValue mutableValueOf(Object initial) {
        return new MutableValue() {
            private Object value = initial;

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void setValue(Object newValue) {
                value = newValue;
            }
        };
    }
}
