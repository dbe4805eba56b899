// Stand-in for Compose's internal, renamed: Modifier.Node.
package unnamed;

public abstract class ts5 {}
