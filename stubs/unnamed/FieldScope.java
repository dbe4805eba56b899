// Stand-in for Expo UI's text field scope.
package unnamed;

public class FieldScope {}
