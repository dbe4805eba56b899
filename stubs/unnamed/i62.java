// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public class i62 implements f62 {
    public final float a;
    public final float b;

    public i62(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
