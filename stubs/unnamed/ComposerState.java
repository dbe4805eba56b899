// Stand-in for Compose's ComposerImpl under the names the UI files give it (Composer is the interface,
// ComposerImpl the same class with the restart group and defaults members).
package unnamed;

public class ComposerState extends TimelineUpdate {
    public long compoundKeyHash;
    public boolean inserting;
    private Object remembered = RememberSentinel.EMPTY;

    public boolean shouldRecompose(int changedBit, boolean changed) {
        return changed;
    }

    public boolean shouldExecute(int changedBit, boolean changed) {
        return shouldRecompose(changedBit, changed);
    }

    public boolean shouldRun(int changedBit, boolean changed) {
        return shouldRecompose(changedBit, changed);
    }

    public boolean shouldRender(int changedBit, boolean changed) {
        return shouldRecompose(changedBit, changed);
    }

    public void skipToGroupEnd() {}

    public void skipRest() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public boolean changed(Object value) {
        // Always true; Compose's changed compares with the stored value.
        return true;
    }

    public boolean changedInstance(Object value) {
        return changed(value);
    }

    public Object rememberedValue() {
        // One slot shared by every call, unlike Compose's per-position slots.
        return remembered;
    }

    public void updateRememberedValue(Object value) {
        remembered = value;
    }

    public Object consume(CompositionKey key) {
        // Null rather than the local's current value.
        return null;
    }

    public void startReplaceGroup(int key) {}

    public void endGroup(boolean node) {}

    public LocalValueMap currentLocalMap() {
        return null;
    }

    public void startReusableNode() {}

    public void createNode(Object factory) {}

    public void useNode() {}
}
