// Stand-in for androidx.core's font callback target: plain declaration, only unreached code uses it.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void applyTypeface(Typeface typeface);
}
