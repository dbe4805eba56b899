// Stand-in for Compose's internal, renamed: a pair of packed offsets.
package unnamed;

public class OffsetPair {}
