// Stand-in for Compose's State (here of an animated colour; MutableValue is its writable form).
package unnamed;

public interface ColorState {
    Object getValue();
}
