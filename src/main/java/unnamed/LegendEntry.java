/*
 * A legend row that pairs a label with its colour key, as ItemGroup reads them.
 */
package unnamed;

public final class LegendEntry {
    public final String label;
    public final String colorKey;

    public LegendEntry(String label, String colorKey) {
        this.label = label;
        this.colorKey = colorKey;
    }
}
