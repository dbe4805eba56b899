/*
 * Holds one breakdown label's display text, fixed at construction.
 */
package unnamed;

public final class BreakdownLabel {
    public final String label;

    public BreakdownLabel(String label) {
        this.label = label;
    }
}
