// Stand-in for Compose's internal, renamed: a color scheme; only unreached code uses it.
package unnamed;

public class ColorScheme {
    public TextFieldColors defaultTextFieldColorsCached;
}
