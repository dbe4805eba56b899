// Stand-in for OkHttp's call that takes a pooled connection: plain declaration, only unreached code uses it.
package unnamed;

public interface ConnectionAcquirer {
    void acquireConnectionNoEvents(RealConnection connection);
}
