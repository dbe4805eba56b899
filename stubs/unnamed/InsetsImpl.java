// Stand-in for androidx.core's WindowInsetsCompat.Impl.
package unnamed;

import android.view.View;

public class InsetsImpl {
    public void setRootInsets(InsetsSnapshot insets) {}

    public void applyRootView(View view) {}

    public void storeRootView(View view) {}

    public void refresh() {}
}
