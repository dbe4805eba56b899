// Plain declaration of the app's FocusHighlighter (src/main/java/unnamed/FocusHighlighter.java,
// issue 5) while that file is left out of the build, so that DeferredTask compiles. Delete this
// file when FocusHighlighter.java comes off the list.
package unnamed;

import android.view.View;

public class FocusHighlighter {
    public boolean attached;
    public View decorView;

    public boolean ownsView(View view) {
        return false;
    }
}
