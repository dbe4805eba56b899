/*
 * Click handler for the setup panel's Add row. It lists the labels of the unpinned sources in a
 * dialog. When one is picked, it appends that source's id to the panel's primary list and rebuilds
 * the panel.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The setup panel's Add row: offers the sources not pinned yet, and pins the one chosen last.
 */
public final class AddSourceClickListener implements View.OnClickListener {
    public final ComputerConfigPanel panel;
    public final List<ListItem> unpinned;

    public AddSourceClickListener(ComputerConfigPanel panel, List<ListItem> unpinned) {
        this.panel = panel;
        this.unpinned = unpinned;
    }

    @Override
    public void onClick(View view) {
        String[] labels = new String[unpinned.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = unpinned.get(i).label;
        }
        // Indexes line up: `which` indexes labels and unpinned alike, because labels was filled
        // from unpinned in the same order.
        new AlertDialog.Builder((ContextThemeWrapper) panel.helper)
                .setItems(labels, (dialog, which) -> {
                    ((ArrayList<String>) panel.primary).add(unpinned.get(which).id);
                    panel.build();
                })
                .show();
    }
}
