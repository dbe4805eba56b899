// Stand-in for Compose's Composer.Empty, the mark of a slot with nothing remembered.
package unnamed;

public abstract class RememberSentinel {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
