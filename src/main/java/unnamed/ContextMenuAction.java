/*
 * Lists the text-selection context-menu actions (cut, copy, paste, select all, autofill), each
 * pairing a ContextMenuKeys entry with a title string resource and a theme attribute for its
 * drawable.
 */
package unnamed;

import android.os.Build;

public enum ContextMenuAction
{
    Cut(ContextMenuKeys.cut, android.R.string.cut, android.R.attr.actionModeCutDrawable), 
    Copy(ContextMenuKeys.copy, android.R.string.copy, android.R.attr.actionModeCopyDrawable), 
    Paste(ContextMenuKeys.paste, android.R.string.paste, android.R.attr.actionModePasteDrawable), 
    SelectAll(ContextMenuKeys.selectAll, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    // Up to API 26 the app's own label resource is used instead of the platform string
    Autofill(ContextMenuKeys.autofill, Build.VERSION.SDK_INT <= 26 ? 2131951652 : android.R.string.autofill, 0);

    /**
     * Despite its name, this field holds the ContextMenuKeys entry given first to each constant.
     */
    public final Object icon;
    public final int titleRes;
    public final int drawableAttr;

    ContextMenuAction(final Object icon, final int titleRes, final int drawableAttr) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.drawableAttr = drawableAttr;
    }
}
