// Stand-in for Compose's internal, renamed: a Modifier; only unreached code uses it.
package unnamed;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other;
    }
}
