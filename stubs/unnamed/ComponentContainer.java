// Stand-in for Firebase components' internal, renamed: the component container; only unreached code uses it.
package unnamed;

public interface ComponentContainer {
    Object get(Qualified qualified);
}
