// Stand-in for the component interface that features extend.
package unnamed;

public interface Component {}
