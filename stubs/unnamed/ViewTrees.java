// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner, renamed; only unreached code uses it.
package unnamed;

import android.view.View;

public final class ViewTrees {
    public static TreeLifecycleOwner findLifecycleOwner(View view) {
        return null;
    }
}
