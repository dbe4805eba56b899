// Stand-in for Media3's analytics media period queue tracker: plain declaration, only unreached code uses it.
package unnamed;

public final class PeriodTracker {
    public Object readingPeriodId;
}
