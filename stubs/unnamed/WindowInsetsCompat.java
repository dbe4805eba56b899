// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public class WindowInsetsCompat {
    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }
}
