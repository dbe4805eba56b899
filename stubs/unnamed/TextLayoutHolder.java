// Stand-in for Compose's TextLayout around an Android Layout.
package unnamed;

import android.text.Layout;

public class TextLayoutHolder {
    public Layout textLayout;
    public int verticalOffset;
}
