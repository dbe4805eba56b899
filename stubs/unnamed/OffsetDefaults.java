// Stand-in for Compose's Offset.Unspecified as a packed long.
package unnamed;

public abstract class OffsetDefaults {
    public static final long UNSET = 9205357640488583168L;
}
