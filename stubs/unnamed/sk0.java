// Stand-in for Compose's internal, renamed: Modifier.paint.
package unnamed;

public abstract class sk0 {
    public static us5 O(us5 modifier, ig6 painter, Object alignment, Object contentScale, float alpha, kh0 colorFilter, int defaults) {
        return modifier;
    }
}
