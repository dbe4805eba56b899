// Stand-in for the callback told of a send's result.
package unnamed;

public interface SendCallback {}
