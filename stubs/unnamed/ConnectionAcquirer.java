// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public interface ConnectionAcquirer {
    void b(RealConnection connection);
}
