// Stand-in for Google Play services' SuccessContinuation, which maps a Firebase bundle to a Task: plain declaration, only unreached code uses it.
package unnamed;

public interface SuccessContinuation {
    Task then(Object value);
}
