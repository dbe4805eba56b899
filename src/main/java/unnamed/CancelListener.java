package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A setup dialog cancelled (back or a tap outside): the screen ends with RESULT_CANCELED. Kind 0
 * is the Usage widget's list, 1 the Quota panel.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final int kind;

    public CancelListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
