// Stand-in for a comparator chosen by kind.
package unnamed;

import java.util.Comparator;

public class Arraying implements Comparator {
    public final int kind;

    public Arraying(int kind) {
        this.kind = kind;
    }

    public int compare(Object first, Object second) {
        return 0;
    }
}
