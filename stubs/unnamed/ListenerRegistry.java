// Stand-in for the library registry that executor-bound listeners belong to.
package unnamed;

public class ListenerRegistry {}
