// Stand-in for a centring helper: start plus half the room left.
package unnamed;

public final class Interpolation {
    private Interpolation() {
    }

    public static float centered(float outer, float inner, float divisor, float start) {
        return (outer - inner) / divisor + start;
    }
}
