// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public interface bf7 {
    void b(ef7 connection);
}
