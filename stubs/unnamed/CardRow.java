// Stand-in for Expo UI's card row.
package unnamed;

public abstract class CardRow {
    public static void render(CardScope scope, String label, Object icon, float spacing, Object modifier, long containerColor, long contentColor, ComposableSlot content, ComposerState composer, int changed) {}
}
