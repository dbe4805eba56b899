// Stand-in for Material's insets listener (onApplyWindowInsets) and a Boolean supplier: plain declaration, only unreached code uses it.
package unnamed;

import android.view.View;

public interface ApplyInsetsListener {
    Boolean e();

    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding);
}
