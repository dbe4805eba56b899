// Stand-in for the overriding flag of a Compose pointer hover icon node.
package unnamed;

public class HoverIconConfig {}
