// Stand-in for Compose's internal, renamed: the Composer's empty marker; only unreached code uses it.
package unnamed;

public final class rc1 {
    public static final Object a = RememberSentinel.EMPTY;
}
