/*
 * Value holder pairing a root File with its list of path segments; equals, hashCode and toString
 * cover both fields.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;
    public final List segments;

    public FilePathComponents(File file, List list) {
        this.root = file;
        this.segments = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FilePathComponents) && this.root.equals(((FilePathComponents) obj).root) && this.segments.equals(((FilePathComponents) obj).segments);
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the root hash times 31 plus the segments hash, using the same fields that
        // equals compares.
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}
