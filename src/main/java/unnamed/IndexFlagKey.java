/*
 * Holds an immutable key of an int index and a boolean flag; two keys are equal only when both
 * have exactly this class and both fields match.
 */
package unnamed;

public final class IndexFlagKey {
    public final int index;
    public final boolean enabled;

    public IndexFlagKey(int n, boolean bl) {
        this.index = n;
        this.enabled = bl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (IndexFlagKey.class == otherClass) {
                    IndexFlagKey indexFlagKey = (IndexFlagKey) other;
                    if (this.index == indexFlagKey.index && this.enabled == indexFlagKey.enabled) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // e.g. index 3 with enabled true hashes to 3*31+1 = 94, and index 3 with false gives 93.
        return this.index * 31 + (this.enabled ? 1 : 0);
    }
}
