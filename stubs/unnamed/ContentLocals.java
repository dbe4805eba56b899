// Stand-in for Compose material's LocalContentColor.
package unnamed;

public abstract class ContentLocals {
    public static final CompositionKey contentColor = new CompositionKey();
}
