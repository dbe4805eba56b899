// Stand-in for Compose's internal, renamed: text selection colors; only unreached code uses it.
package unnamed;

public class TextSelectionColors {
}
