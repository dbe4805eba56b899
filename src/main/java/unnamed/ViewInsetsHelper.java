/*
 * Builds an insets snapshot from a view's root window insets, returning null when the view has
 * none, such as before it is attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        // The snapshot's impl receives the snapshot itself and then the root view, and only after
        // that does refresh run.
        InsetsSnapshot insets = InsetsSnapshot.create(null, rootWindowInsets);
        InsetsImpl impl = insets.impl;
        impl.setRootInsets(insets);
        View rootView = view.getRootView();
        impl.applyRootView(rootView);
        impl.storeRootView(rootView);
        impl.refresh();
        return insets;
    }
}
