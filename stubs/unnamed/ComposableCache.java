// Stand-in for Compose's rememberComposableLambda and composableLambda.
package unnamed;

public abstract class ComposableCache {
    public static ComposableSlot remember(int key, Object block, ComposerState composer) {
        // Fresh slot each call, block dropped; Compose remembers it.
        return new ComposableSlot();
    }

    public static ComposableSlot composableLambda(int key, Object block, ComposerState composer) {
        return remember(key, block, composer);
    }

    public static ComposableSlot lambda(int key, Object block, ComposerState composer) {
        return remember(key, block, composer);
    }
}
