// Stand-in for Compose's Updater.set and reconcile.
package unnamed;

public abstract class NodeUpdater {
    public static void set(ComposerState composer, Object value, Object setter) {}

    public static void reconcile(ComposerState composer) {}
}
