// Stand-in for an Expo UI text field's text style value.
package unnamed;

public class TextStyleValue {}
