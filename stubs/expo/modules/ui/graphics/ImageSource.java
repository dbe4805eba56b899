// Stand-in for Expo UI's image source record.
package expo.modules.ui.graphics;

public class ImageSource {}
