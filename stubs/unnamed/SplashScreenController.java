// Stand-in for androidx.core's splash screen exit animation dispatch: plain declaration, only unreached code uses it.
package unnamed;

public final class SplashScreenController {
    public static void dispatchExitAnimation(ProviderHandle handle) {
    }
}
