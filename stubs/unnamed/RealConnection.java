// Stand-in for OkHttp's RealConnection: plain declaration, only unreached code uses it.
package unnamed;

public class RealConnection {
    public Object http2Connection;
    public Route route = new Route();
    public final java.util.ArrayList calls = new java.util.ArrayList();
    public boolean noNewExchanges;
    public long idleAtNs;

    /**
     * Always false, unlike OkHttp's address and route check.
     */
    public boolean isEligible(RealConnection.Address address, java.util.List routes) {
        return false;
    }

    public static class Route {
        public Address address = new Address();
    }

    public static class Address {
        public Object url;
    }
}
