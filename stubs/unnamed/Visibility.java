// Stand-in for kotlin-reflect's KVisibility.
package unnamed;

public enum Visibility {
    PUBLIC
}
