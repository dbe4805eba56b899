// Stand-in for Compose's internal, renamed: an interaction source; only unreached code uses it.
package unnamed;

public interface InteractionSource {
}
