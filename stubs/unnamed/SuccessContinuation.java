// Stand-in for a Firebase bundle mapper: plain declaration, only unreached code uses it.
package unnamed;

public interface SuccessContinuation {
    Task then(Object value);
}
