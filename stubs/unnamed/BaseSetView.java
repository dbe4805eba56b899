// Stand-in for Guava's Sets.ImprovedAbstractSet.
package unnamed;

import java.util.AbstractSet;

public abstract class BaseSetView extends AbstractSet {}
