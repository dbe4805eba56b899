// Plain declaration of the app's HandheldModule (src/main/java/unnamed/HandheldModule.kt,
// issue 5) while that file is left out of the build, so that DeferredTask compiles. Delete this
// file when HandheldModule.kt comes off the list.
package unnamed;

public class HandheldModule {
    public static boolean isActive(HandheldModule module) {
        return false;
    }
}
