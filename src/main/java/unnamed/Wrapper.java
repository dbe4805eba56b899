package unnamed;

/**
 * Holds one Delegate, fixed at construction. This class defines no behaviour of its own.
 */
public class Wrapper {
    public final Delegate delegate;

    public Wrapper(final Delegate delegate) {
        super();
        this.delegate = delegate;
    }
}
