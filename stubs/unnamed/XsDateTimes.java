// Stand-in for Media3's Util.parseXsDateTime, which its time parser applies to the first line read: plain declaration, only unreached code uses it.
package unnamed;

public final class XsDateTimes {
    public static Object parseXsDateTime(String line) {
        return line;
    }
}
