/*
 * Runs once the setup dialog is shown and its buttons exist, tinting its positive button with the
 * accent colour and its negative button with the secondary text colour.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Colours the setup panel's buttons once the dialog shows them.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ComputerConfigPanel panel;

    public DialogShowListener(AlertDialog dialog, ComputerConfigPanel panel) {
        this.dialog = dialog;
        this.panel = panel;
    }

    @Override
    public void onShow(DialogInterface shown) {
        // The colours come from the panel's aux field, which must hold a ChartStyle by the time
        // the dialog shows.
        ChartStyle colors = (ChartStyle) panel.aux;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colors.accent);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colors.secondaryText);
    }
}
