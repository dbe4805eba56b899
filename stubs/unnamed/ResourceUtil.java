// Stand-in for Kotlin's closeFinally.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
