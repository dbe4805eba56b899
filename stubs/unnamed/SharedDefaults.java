// Stand-in for Media3's shared default instance that an item update reads.
package unnamed;

public final class SharedDefaults {
    public static final Object DEFAULT = new Object();

    private SharedDefaults() {
    }
}
