/*
 * Serializable value pairing a URI string with image picker options, with equality, hashing and a
 * readable string form.
 */
package unnamed;

import expo.modules.imagepicker.ImagePickerOptions;

import java.io.Serializable;

public final class CameraContractOptions implements Serializable {

    public final String uri;

    public final ImagePickerOptions options;

    public CameraContractOptions(String uri, ImagePickerOptions imagePickerOptions) {
        this.uri = uri;
        this.options = imagePickerOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CameraContractOptions) {
            CameraContractOptions other2 = (CameraContractOptions) other;
            // The URI is compared by value but the options only by reference, so two instances
            // holding equal but separate option objects are not equal.
            if (this.uri.equals(other2.uri) && this.options == other2.options) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if either field is null, and equals likewise dereferences
        // uri.
        return this.options.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CameraContractOptions(uri=" + this.uri + ", options=" + this.options + ")";
    }
}
