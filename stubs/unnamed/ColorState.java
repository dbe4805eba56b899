// Stand-in for Compose's State of an animated colour.
package unnamed;

public interface ColorState {
    Object getValue();
}
