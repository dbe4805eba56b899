// Stand-in for Compose's Alignment as a layout node holds it.
package unnamed;

public class AlignmentSpec {}
