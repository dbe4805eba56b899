// Stand-in for the immutable list of an entry's thumbnails.
package unnamed;

import java.util.Collection;

public class ThumbnailList extends FrozenList {
    public ThumbnailList(Collection items) {
        super(items);
    }
}
