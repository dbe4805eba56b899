// Stand-in for OkHttp's CipherSuite: plain declaration, only unreached code uses it.
package unnamed;

import java.util.LinkedHashMap;

public class CipherSuite {
    public static final LinkedHashMap d = new LinkedHashMap();
    public final String a;

    public CipherSuite(String name) {
        this.a = name;
    }
}
