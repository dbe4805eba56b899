// Stand-in for Compose's internal, renamed: a text layout source; only unreached code uses it.
package unnamed;

public class SelectableInfo {
    public Object textLayoutResult;
}
