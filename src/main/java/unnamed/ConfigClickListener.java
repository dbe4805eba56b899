package unnamed;

import android.content.DialogInterface;

import java.util.List;

import app.cindy.usagewidgets.ComputerConfigActivity;

/**
 * The setup screen's choices. Kind 0: a computer picked from the Usage widget's list (arg, the
 * ids in the list's order). Kind 1: the Quota panel's Done (arg, the panel).
 */
public final class ConfigClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ComputerConfigActivity activity;
    public final Object arg;

    public ConfigClickListener(int kind, ComputerConfigActivity activity, Object arg) {
        this.kind = kind;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            dialog.dismiss();
            activity.saveConfig((String) ((List) arg).get(which), null, null);
            return;
        }
        ComputerConfigPanel panel = (ComputerConfigPanel) arg;
        activity.saveConfig((String) panel.selection, (List<String>) panel.primary, (List<String>) panel.secondary);
    }
}
