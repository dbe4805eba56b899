// Stand-in for React Native's loading overlay controller: plain declaration, only unreached code uses it.
package unnamed;

import com.facebook.react.bridge.ReactMarker;

public final class LoadingOverlayController {
    public LoadingOverlayView overlayView;
    public ReactMarker.MarkerListener markerListener;
}
