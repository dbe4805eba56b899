// Stand-in for Compose's Modifier, under the name the Expo UI files give it.
package unnamed;

public interface UiModifier extends Modifier {}
