package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The usage card's value of one breakdown index: kind 11 sums it over the days (first), kind 12
 * reads it from one day (second); both through the breakdown holder.
 */
public final class BreakdownValue implements Function1<Integer, Double> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BreakdownValue(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Double invoke(Integer index) {
        if (kind == 11) {
            MultiRoleHolder breakdown = (MultiRoleHolder) second;
            double sum = 0.0;
            for (ChartEntry entry : (List<ChartEntry>) first) {
                sum += breakdown.getValueAt(entry, index);
            }
            return sum;
        }
        return ((MultiRoleHolder) first).getValueAt((ChartEntry) second, index);
    }
}
