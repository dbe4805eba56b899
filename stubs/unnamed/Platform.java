// Stand-in for OkHttp's Platform: plain declaration, only unreached code uses it.
package unnamed;

public class Platform {
    public static final Platform INSTANCE = new Platform();

    public void logCloseableLeak(String message, Object stackTrace) {
    }
}
