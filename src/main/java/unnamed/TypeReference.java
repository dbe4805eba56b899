/*
 * Tree node named "tref" that carries a name and a reference to another node, returned by
 * getReference.
 */
package unnamed;

public final class TypeReference extends BaseNode implements NodeInterface {

    public String name;

    public NodeRef ref;

    @Override
    public final NodeRef getReference() {
        return this.ref;
    }

    @Override
    public final String getNodeName() {
        return "tref";
    }
}
