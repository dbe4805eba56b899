// Stand-in for the state object shared process-wide.
package unnamed;

public class SharedState {}
