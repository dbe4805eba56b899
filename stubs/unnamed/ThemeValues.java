// Stand-in for Compose material's theme values.
package unnamed;

public class ThemeValues {
    public Typography typography;

    public static class Typography {
        public TextStyleSpec bodyStyle;
    }
}
