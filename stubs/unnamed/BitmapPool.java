// Stand-in for an image loader's BitmapPool, renamed; only unreached code calls it.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void recycle(Bitmap bitmap);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapCopy(int width, int height, Bitmap.Config config);
}
