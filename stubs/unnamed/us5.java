// Stand-in for Compose's internal, renamed: a Modifier; only unreached code uses it.
package unnamed;

public interface us5 {
    default us5 z(us5 other) {
        return other;
    }
}
