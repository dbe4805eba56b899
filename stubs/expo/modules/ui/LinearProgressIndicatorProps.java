// Stand-in for Expo UI's linear progress indicator props.
package expo.modules.ui;

import android.graphics.Color;
import com.facebook.react.bridge.Dynamic;
import java.util.List;
import java.util.Map;

public class LinearProgressIndicatorProps {
    public Float progress;
    public Color color;
    public Color trackColor;
    public String strokeCap;
    public Float gapSize;
    public DrawStopIndicatorConfig drawStopIndicator;
    public List<? extends Map<String, ? extends Dynamic>> modifiers;

    public Float getProgress() {
        return progress;
    }

    public Color getColor() {
        return color;
    }

    public Color getTrackColor() {
        return trackColor;
    }

    public String getStrokeCap() {
        return strokeCap;
    }

    public Float getGapSize() {
        return gapSize;
    }

    public DrawStopIndicatorConfig getDrawStopIndicator() {
        return drawStopIndicator;
    }

    public List<? extends Map<String, ? extends Dynamic>> getModifiers() {
        return modifiers;
    }
}
