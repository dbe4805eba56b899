// Stand-in for expo-image-manipulator's output formats.
package expo.modules.imagemanipulator;

public enum ImageFormat {
    JPEG, JPG, PNG, WEBP
}
