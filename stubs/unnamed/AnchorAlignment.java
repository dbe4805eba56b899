// Stand-in for Compose's internal, renamed: a context menu popup's anchor alignment.
package unnamed;

public class AnchorAlignment {}
