// Stand-in for Compose's MutableState that a text field's callbacks write.
package unnamed;

public class StateHolder {}
