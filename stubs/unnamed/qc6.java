// Stand-in for Compose's internal, renamed: Orientation.
package unnamed;

public enum qc6 {
    Vertical, Horizontal
}
