// Stand-in for the Kotlin runtime's KMutableList marker.
package unnamed;

public interface MutableListTag {}
