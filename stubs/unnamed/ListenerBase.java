// Stand-in for the base interface of result listeners.
package unnamed;

public interface ListenerBase {}
