// Stand-in for androidx.core's WindowInsetsCompat.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsSnapshot {
    public final InsetsImpl impl = new InsetsImpl();

    /**
     * Ignores view and insets, unlike androidx.
     */
    public static InsetsSnapshot create(View view, WindowInsets insets) {
        return new InsetsSnapshot();
    }
}
