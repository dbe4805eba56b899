// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public class RealConnection {
    public Object g;
    public Route b = new Route();
    public final java.util.ArrayList p = new java.util.ArrayList();
    public boolean j;
    public long q;

    public boolean h(RealConnection.Address address, java.util.List routes) {
        return false;
    }

    public static class Route {
        public Address a = new Address();
    }

    public static class Address {
        public Object h;
    }
}
