// Stand-in for the base class of parsed document nodes.
package unnamed;

public abstract class BaseNode {}
