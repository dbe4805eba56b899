/*
 * Maps each ImageFormat ordinal to a fixed case number (JPEG 1, JPG 2, PNG 3, WEBP 4), with 0 for
 * any ordinal not listed.
 */
package unnamed;

import expo.modules.imagemanipulator.ImageFormat;

public abstract class ImageFormatSwitchMap {
    public static final int[] $SwitchMap$expo$modules$imagemanipulator$ImageFormat;

    static {
        int[] map = new int[ImageFormat.values().length];
        // Each guard lets a constant absent at run time leave its slot at 0 instead of failing
        // class initialization.
        try {
            map[ImageFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageFormat.JPG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageFormat.PNG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageFormat.WEBP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$imagemanipulator$ImageFormat = map;
    }
}
