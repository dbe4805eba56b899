// Stand-in for OkHttp's CipherSuite: plain declaration, only unreached code uses it.
package unnamed;

import java.util.LinkedHashMap;

public class CipherSuite {
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();
    public final String javaName;

    public CipherSuite(String name) {
        this.javaName = name;
    }
}
