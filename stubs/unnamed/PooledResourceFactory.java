// Stand-in for the factory that makes pooled resource wrappers.
package unnamed;

public class PooledResourceFactory {}
