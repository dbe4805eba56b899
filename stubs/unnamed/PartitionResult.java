// Stand-in for the immutable list of partition items.
package unnamed;

import java.util.ArrayList;

public class PartitionResult extends ArrayList {}
