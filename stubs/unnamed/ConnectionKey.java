// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public class ConnectionKey {
}
