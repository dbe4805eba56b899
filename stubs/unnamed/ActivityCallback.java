// Stand-in for the splash screen's keep-on-screen condition (kind 28): the splash stays while the
// React content has not appeared.
package unnamed;

public final class ActivityCallback {
    public final int kind;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }

    public boolean shouldKeepOnScreen() {
        return ReactMarkerHolder.enabled;
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
