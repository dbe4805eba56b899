// Stand-in for Compose's Dp as a value class.
package unnamed;

public class SizeSpec {}
