// Stand-in for kotlinx-coroutines' Job as a gesture keeps it.
package unnamed;

public interface CancellableJob {}
