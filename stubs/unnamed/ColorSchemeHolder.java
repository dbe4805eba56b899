// Stand-in for Compose material's pull-to-refresh indicator colours.
package unnamed;

public class ColorSchemeHolder {
    public long color;
}
