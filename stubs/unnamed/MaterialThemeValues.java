// Stand-in for Compose's internal, renamed: a material theme; only unreached code uses it.
package unnamed;

public class MaterialThemeValues {
    public ColorScheme colorScheme;
}
