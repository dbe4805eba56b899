// Stand-in for Compose material's Surface and Play services' Tasks.forResult: plain declarations, only unreached code uses it.
package unnamed;

public final class SurfaceKt {
    public static Task forResult(Object value) {
        return new Task();
    }

    public static void Surface(Modifier modifier, long color, long contentColor, float elevation, GraphicsShape shape, ComposableLambda content, Composer composer, int changed) {}
}
