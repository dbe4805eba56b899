// Stand-in for Firebase components' internal, renamed: a qualified type; only unreached code uses it.
package unnamed;

public final class Qualified {
    public Qualified(Class<?> qualifier, Class<?> type) {
    }
}
