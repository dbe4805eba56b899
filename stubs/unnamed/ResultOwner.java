// Stand-in for the owner of a result.
package unnamed;

public class ResultOwner {}
