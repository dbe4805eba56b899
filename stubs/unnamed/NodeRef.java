// Stand-in for a reference from one document node to another.
package unnamed;

public class NodeRef {}
