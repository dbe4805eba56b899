// Stand-in for Kotlin's closeFinally, renamed: hands on to kotlin.io.CloseableKt.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public abstract class ResourceUtils {
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
