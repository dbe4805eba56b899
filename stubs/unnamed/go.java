// Stand-in for Compose's internal, renamed: an annotated string; only unreached code uses it.
package unnamed;

public class go {
    public final String b;

    public go(String text) {
        this.b = text;
    }
}
