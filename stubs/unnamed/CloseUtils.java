// Stand-in for Kotlin's closeFinally under the name the task stream uses: ResourceUtils.
package unnamed;

import java.io.Closeable;

public abstract class CloseUtils extends ResourceUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        closeWithSuppressed(closeable, cause);
    }
}
