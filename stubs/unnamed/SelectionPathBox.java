// Stand-in for Compose's Path around a text selection.
package unnamed;

import android.graphics.Path;

public class SelectionPathBox {
    public final Path path;

    public SelectionPathBox(Path path) {
        this.path = path;
    }

    public void translate(long offset) {
        path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    public static void merge(SelectionPathBox target, SelectionPathBox other) {
        target.path.addPath(other.path);
    }
}
