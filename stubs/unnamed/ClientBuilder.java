// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public class ClientBuilder {
    public Object newQueue() {
        return new Object();
    }
}
