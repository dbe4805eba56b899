// Stand-in for Compose material's theme composition local.
package unnamed;

public abstract class ThemeLocals {
    public static final CompositionKey localTheme = new CompositionKey();
}
