// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public class Platform {
    public static final Platform a = new Platform();

    public void j(String message, Object stackTrace) {
    }
}
