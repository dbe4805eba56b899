// Stand-in for Guava's ImmutableList: an unmodifiable copy.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Mutable and accepts nulls here; Guava's ImmutableList throws on either.
 */
public class FrozenList extends ArrayList {
    public FrozenList(Collection items) {
        super(items);
    }

    public static FrozenList copyOf(Collection items) {
        return new FrozenList(items);
    }

    public static ThumbnailList mapCopy(Transform transform, Collection items) {
        return new ThumbnailList(items);
    }
}
