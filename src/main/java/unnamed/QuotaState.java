package unnamed;

/**
 * One computer's payload from the snapshot, read at fetchedAt (epoch milliseconds).
 */
public final class QuotaState extends WidgetState {
    public final double fetchedAt;
    public final String name;
    public final MonthData data;

    public QuotaState(double fetchedAt, String name, MonthData data) {
        this.fetchedAt = fetchedAt;
        this.name = name;
        this.data = data;
    }

    @Override
    public MonthData getData() {
        return data;
    }
}
