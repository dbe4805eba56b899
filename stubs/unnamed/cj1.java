// Stand-in for a Media3 manifest parser: plain declaration, only unreached code uses it.
package unnamed;

import android.net.Uri;

public interface cj1 {
    Object q(Uri uri, kr1 stream) throws rh6;
}
