// Stand-in for Compose's internal, renamed: the Composer implementation, ComposerState as the UI
// files cast to it; the members ComposerState lacks. Only unreached code uses it.
package unnamed;

public class ComposerImpl extends ComposerState {
    public void startRestartGroup(int key) {
        startReplaceGroup(key);
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public Object consume(Object local) {
        return null;
    }

    public RecomposeScope endRestartGroup() {
        return null;
    }
}
