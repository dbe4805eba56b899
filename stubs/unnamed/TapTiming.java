// Stand-in for the mark of a gesture's tap time not yet recorded.
package unnamed;

public abstract class TapTiming {
    public static final long NONE = Long.MIN_VALUE;
}
