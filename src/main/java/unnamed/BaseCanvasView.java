/*
 * Abstract View base built from a Context alone; loading the class sets DEFAULT_STYLE to 0 and
 * constructs one ViewLambda.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseCanvasView extends View implements OwnedView {
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
        new ViewLambda(5);
    }

    public BaseCanvasView(Context context) {
        super(context);
    }
}
