// Stand-in for the pointer icon a Compose hover node sets.
package unnamed;

public class HoverIconSpec {}
