package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The setup panel's Cancel: the screen ends with the result it set at start, RESULT_CANCELED.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DismissListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
