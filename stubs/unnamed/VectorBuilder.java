// Stand-in for the builder of a persistent list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorBuilder {
    public final List elements = new ArrayList();

    public List subList(int fromIndex, int toIndex) {
        return elements.subList(fromIndex, toIndex);
    }

    public VectorSnapshot build() {
        return new VectorSnapshot();
    }
}
