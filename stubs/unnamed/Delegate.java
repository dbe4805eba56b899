// Stand-in for the delegate a wrapper holds.
package unnamed;

public class Delegate {}
