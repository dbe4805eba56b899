// Stand-in for the library base class of a shared default instance.
package unnamed;

public abstract class BaseSingleton {}
