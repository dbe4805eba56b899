// Stand-in for a listener held weakly by an executor registration.
package unnamed;

public interface Listener {}
