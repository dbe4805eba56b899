// Stand-in for a media component interface.
package unnamed;

public interface MediaComponent {}
