// Stand-in for androidx.documentfile's DocumentFile.
package unnamed;

import android.net.Uri;

public class DocumentNode {
    public final Uri uri;

    public DocumentNode(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Gives null here; DocumentFile.listFiles lists a tree's children.
     */
    public DocumentNode[] listChildren() {
        return null;
    }
}
