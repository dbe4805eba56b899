// Stand-in for the interface of named, referencing document nodes.
package unnamed;

public interface NodeInterface {
    NodeRef getReference();

    String getNodeName();
}
