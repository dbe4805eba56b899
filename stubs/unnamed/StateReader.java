// Stand-in for Compose's internal, renamed: a state reader; only unreached code uses it.
package unnamed;

public final class StateReader {
    public StateReader(Object property, int kind) {
    }
}
