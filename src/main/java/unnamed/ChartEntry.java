package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One day of usage: the money spent per harness (values), the tokens per harness and the amount
 * paid. With breakdown labels each day also carries one money and one token value per label plus
 * one for the rest. The chart code reads the money as value or primaryValues and the tokens as
 * secondaryValues.
 */
public final class ChartEntry {
    public final List<Double> values;
    public final List<Double> value;
    public final List<Double> primaryValues;
    public final List<Double> tokens;
    public final List<Double> secondaryValues;
    public final double paid;
    public final List<Double> primaryBreakdown;
    public final List<Double> secondaryBreakdown;

    public ChartEntry(List<Double> money, List<Double> tokens, double paid, List<Double> moneyByLabel,
            List<Double> tokensByLabel) {
        this.values = money;
        this.value = money;
        this.primaryValues = money;
        this.tokens = tokens;
        this.secondaryValues = tokens;
        this.paid = paid;
        this.primaryBreakdown = moneyByLabel;
        this.secondaryBreakdown = tokensByLabel;
    }

    public static ChartEntry parse(JSONObject day) {
        if (day == null) {
            day = new JSONObject();
        }
        ArrayList<Double> money = numbers(day.optJSONArray("money"));
        ArrayList<Double> tokens = numbers(day.optJSONArray("tokens"));
        return new ChartEntry(money == null ? new ArrayList<>() : money, tokens == null ? new ArrayList<>() : tokens,
                day.optDouble("paid", 0.0), numbers(day.optJSONArray("moneyByLabel")),
                numbers(day.optJSONArray("tokensByLabel")));
    }

    static ArrayList<Double> numbers(JSONArray array) {
        if (array == null) {
            return null;
        }
        ArrayList<Double> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optDouble(i, 0.0));
        }
        return list;
    }
}
