// Stand-in for Compose's internal, renamed: ContentScale.Fit.
package unnamed;

public abstract class ContentScales {
    public static final Object Fit = new Object();
}
