// Stand-in for an interface of objects that carry information.
package unnamed;

public interface InfoHolder {}
