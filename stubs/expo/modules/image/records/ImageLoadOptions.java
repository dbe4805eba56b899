// Stand-in for expo-image's image load options record.
package expo.modules.image.records;

public class ImageLoadOptions {
    public Integer maxWidth;
    public Integer maxHeight;
    public Integer tintColor;

    public Integer getMaxWidth() {
        return maxWidth;
    }

    public Integer getMaxHeight() {
        return maxHeight;
    }

    public Integer getTintColor() {
        return tintColor;
    }
}
