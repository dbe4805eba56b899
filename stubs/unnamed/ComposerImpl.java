// Stand-in for Compose's internal, renamed: the Composer implementation, ComposerState as the UI
// files cast to it; the short members hand on to ComposerState's. Only unreached code uses it.
package unnamed;

public class ComposerImpl extends ComposerState {
    public void Y(int key) {
        startReplaceGroup(key);
    }

    public void X(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean end) {
        endGroup(end);
    }

    public boolean O(int flags, boolean changed) {
        return shouldRecompose(flags, changed);
    }

    public void T() {
    }

    public void R() {
        skipToGroupEnd();
    }

    public void q() {
    }

    public boolean x() {
        return false;
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public Object L() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public Object j(Object local) {
        return null;
    }

    public RecomposeScope r() {
        return null;
    }

    public boolean e(long value) {
        return changed(value);
    }
}
