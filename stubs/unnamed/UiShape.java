// Stand-in for Compose's Shape as the UI files pass it.
package unnamed;

public class UiShape {}
