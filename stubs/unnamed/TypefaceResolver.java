// Stand-in for androidx.core's ResourcesCompat font loading: the typeface of a font resource.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class TypefaceResolver {
    public static final ThreadLocal<TypedValue> sTypedValueCache = new ThreadLocal<>();

    private TypefaceResolver() {
    }

    /** Returns the font, or null when the resource is missing or can't be read. */
    public static Typeface getFont(Context context, int id, TypedValue value, int style, Object callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        Resources resources = context.getResources();
        try {
            resources.getValue(id, value, true);
            return resources.getFont(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
