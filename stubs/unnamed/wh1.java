// Stand-in for Compose's internal, renamed: ContentScale.Fit.
package unnamed;

public abstract class wh1 {
    public static final Object b = new Object();
}
