// Stand-in for the payload of a result.
package unnamed;

public class ResultPayload {}
