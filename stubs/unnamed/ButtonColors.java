// Stand-in for Compose's internal, renamed: a button's colours.
package unnamed;

public class ButtonColors {}
