// Stand-in for a partition strategy.
package unnamed;

public class Strategy {}
