// Stand-in for Media3's session internals: the host whose session takes an item update
// (DeferredTask kind 1, which no entry point reaches).
package unnamed;

public class ItemUpdateHost {
    public Object session;
}
