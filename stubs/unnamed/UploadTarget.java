// Stand-in for the data transport's upload destination.
package unnamed;

public interface UploadTarget {
}
