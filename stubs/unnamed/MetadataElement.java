// Stand-in for the kotlin-metadata element whose flags field is read reflectively.
package unnamed;

public class MetadataElement {
    public int flags;
}
