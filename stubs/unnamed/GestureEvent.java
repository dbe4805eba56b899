// Stand-in for a react-native-gesture-handler event of one handler.
package unnamed;

public class GestureEvent {
    public int handlerTag;
    public HandlerState owner;
}
