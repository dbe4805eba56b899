// Stand-in for Compose's internal, renamed: a text style; only unreached code uses it.
package unnamed;

public final class FieldTextStyle {
    public FieldTextStyle(int kind) {
    }
}
