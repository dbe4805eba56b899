// Stand-in for Expo UI's pull-to-refresh indicator props.
package expo.modules.ui;

import android.graphics.Color;
import java.util.List;

public class PullToRefreshIndicatorProps {
    public Color color;
    public Color containerColor;
    public List modifiers;

    public Color getColor() {
        return color;
    }

    public Color getContainerColor() {
        return containerColor;
    }

    public List getModifiers() {
        return modifiers;
    }
}
