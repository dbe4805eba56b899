// Stand-in for an Expo UI text field's style value.
package unnamed;

public class StyleValue {}
