// Stand-in for an Expo UI composable that takes a label, a modifier and two actions.
package unnamed;

public abstract class LabelWithActions {
    public static void render(String label, UiModifier modifier, Action action, Action secondAction, long value, TimelineUpdate composer, int changed) {}
}
