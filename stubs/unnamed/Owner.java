// Stand-in for the owner of a partition task.
package unnamed;

public class Owner {}
