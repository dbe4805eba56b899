// Stand-in for a react-native-gesture-handler pointer event.
package unnamed;

public class PointerEvent extends GestureEvent {}
