// Stand-in for Compose's internal, renamed: padding values; only unreached code uses it.
package unnamed;

public interface ContentPadding {
}
