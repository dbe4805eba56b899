// Stand-in for Kotlin's Pair, under its other name.
package unnamed;

public class ft4 extends TypeToken {
    public ft4(Object first, Object second) {
        super(first, second);
    }
}
