/*
 * AbstractSubList marked RandomAccess; all four constructor arguments go straight to super.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends AbstractSubList implements RandomAccess {
   public RandomAccessSubList(ListOwner owner, Object rel, List parent, AbstractSubList relOwner) {
      super(owner, rel, parent, relOwner);
   }
}
