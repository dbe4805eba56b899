// Stand-in for Kotlin's Charsets: plain declaration, only unreached code uses it.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class hy0 {
    public static final Charset a = StandardCharsets.UTF_8;
}
