// Stand-in for expo-image-picker's picker options record.
package expo.modules.imagepicker;

public class ImagePickerOptions {}
