// Stand-in for Compose's MutableState.
package unnamed;

public interface MutableValue extends ColorState {
    void setValue(Object value);
}
