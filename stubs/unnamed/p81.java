// Stand-in for Compose's internal, renamed: a color scheme; only unreached code uses it.
package unnamed;

public class p81 {
    public i29 B0;
}
