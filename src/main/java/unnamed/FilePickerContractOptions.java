/*
 * Holds the settings for a file-picker request (starting Uri, MIME types, single or multiple
 * selection, picker type) as a Serializable value. It defines field-by-field equals, hashCode and
 * toString so that equal option sets compare and hash alike.
 */
package unnamed;

import android.net.Uri;

import java.io.Serializable;
import java.util.List;

public final class FilePickerContractOptions implements Serializable
{
    public final Uri initialUri;
    public final List mimeTypes;
    public final boolean multipleFiles;
    public final PickerType pickerType;
    
    public FilePickerContractOptions(final Uri initialUri, final List mimeTypes, final boolean multipleFiles, final PickerType pickerType) {
        this.initialUri = initialUri;
        // mimeTypes must be non-null, because equals calls mimeTypes.equals on it directly.
        this.mimeTypes = mimeTypes;
        this.multipleFiles = multipleFiles;
        this.pickerType = pickerType;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FilePickerContractOptions) {
                final FilePickerContractOptions filePickerContractOptions = (FilePickerContractOptions)o;
                // Equality requires matching Uris, equal MIME lists, the same multipleFiles flag
                // and the identical pickerType reference. Any mismatch returns false.
                if (RectUtils.areEqual(this.initialUri, filePickerContractOptions.initialUri)) {
                    java.lang.Object mimeTypes = this.mimeTypes;
                    final List mimeTypes2 = filePickerContractOptions.mimeTypes;
                    if (mimeTypes.equals(mimeTypes2)) {
                        if (this.multipleFiles == filePickerContractOptions.multipleFiles) {
                            mimeTypes = this.pickerType;
                            final PickerType pickerType = filePickerContractOptions.pickerType;
                            // pickerType is compared by reference, not with equals.
                            if (mimeTypes == pickerType) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final Uri initialUri = this.initialUri;
        int n;
        // A null initialUri hashes as 0. A null pickerType would throw, since its hashCode is
        // called without a check.
        if (initialUri == null) {
            n = 0;
        }
        else {
            n = initialUri.hashCode();
        }
        // Each field is folded in with a factor of 31 in declaration order, so objects that are
        // equal here get the same hash.
        final int combined = HashCodes.combineBoolean(HashCodes.combine(n * 31, 31, this.mimeTypes), 31, this.multipleFiles);
        return this.pickerType.hashCode() + combined;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FilePickerContractOptions(initialUri=");
        sb.append(this.initialUri);
        sb.append(", mimeTypes=");
        sb.append(this.mimeTypes);
        sb.append(", multipleFiles=");
        sb.append(this.multipleFiles);
        sb.append(", pickerType=");
        sb.append(this.pickerType);
        sb.append(")");
        return sb.toString();
    }
}
