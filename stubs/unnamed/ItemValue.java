// Stand-in for Expo UI's prop value holder of a lazy list item slot.
package unnamed;

public class ItemValue {}
