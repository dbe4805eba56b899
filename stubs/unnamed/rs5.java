// Stand-in for Compose's internal, renamed: the empty Modifier; only unreached code uses it.
package unnamed;

public final class rs5 implements us5 {
    public static final rs5 a = new rs5();
}
