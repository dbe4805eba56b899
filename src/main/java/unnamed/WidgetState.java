package unnamed;

/**
 * What a widget shows: the loaded payload of a computer (QuotaState), nothing yet (EmptyState) or a
 * snapshot written by a newer app (UpdateState).
 */
public abstract class WidgetState {
    public abstract MonthData getData();
}
