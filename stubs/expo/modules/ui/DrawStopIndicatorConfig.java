// Stand-in for Expo UI's stop indicator settings of a linear progress indicator.
package expo.modules.ui;

public class DrawStopIndicatorConfig {}
