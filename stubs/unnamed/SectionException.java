// Stand-in for the data transport's synchronization failure.
package unnamed;

public class SectionException extends RuntimeException {
}
