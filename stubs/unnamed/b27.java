// Stand-in for Firebase components' internal, renamed: a qualified type; only unreached code uses it.
package unnamed;

public final class b27 {
    public b27(Class<?> qualifier, Class<?> type) {
    }
}
