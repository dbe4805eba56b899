/*
 * A single shared state with no data: getData gives null for every caller.
 */
package unnamed;

public final class EmptyState extends WidgetState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public MonthData getData() {
        return null;
    }
}
