// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public class vl6 {
    public static final vl6 a = new vl6();

    public void j(String message, Object stackTrace) {
    }
}
