// Stand-in for a library constant read before an activity is handled.
package unnamed;

public abstract class ActivityConstants {
    public static final int flag = 0;
}
