// Stand-in for Compose's internal, renamed: a shape; only unreached code uses it.
package unnamed;

public interface ComposeShape {
}
