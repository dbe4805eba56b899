// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public final class AppConstants {
    public static final byte[] bytes = new byte[0];
    public static final String clientName = "OkHttp";
}
