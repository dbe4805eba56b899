// Stand-in for androidx WindowInsetsCompat: plain declaration, only unreached code uses it.
package unnamed;

public class WindowInsetsCompat {
    public int getSystemWindowInsetBottom() {
        return 0;
    }

    public int getSystemWindowInsetLeft() {
        return 0;
    }

    public int getSystemWindowInsetRight() {
        return 0;
    }
}
