// Stand-in for Compose's ColumnScope as Expo UI's card rows take it.
package unnamed;

public class CardScope {}
