package unnamed;

import android.widget.CompoundButton;

import java.util.ArrayList;

/**
 * A source's switch in the setup panel: on hides the source, off shows it again.
 */
public final class HiddenToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ComputerConfigPanel panel;
    public final ListItem source;

    public HiddenToggleListener(ComputerConfigPanel panel, ListItem source) {
        this.panel = panel;
        this.source = source;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ArrayList<String> hidden = (ArrayList<String>) panel.secondary;
        hidden.remove(source.id);
        if (checked) {
            hidden.add(source.id);
        }
    }
}
