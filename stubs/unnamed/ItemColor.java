// Stand-in for an item's colour.
package unnamed;

public class ItemColor {}
