// Stand-in for a supplier: plain declaration, only unreached code uses it.
package unnamed;

import android.view.View;

public interface dp2 {
    Boolean e();

    l9a d(View view, l9a insets, a55 padding);
}
